/*
 * Links a game and widget to its winning player, which may be null.
 */
package app.zenralor

data class ManOfTheMatch(
    val gameId: String,
    val widgetId: String,
    val winnerPlayer: ManOfTheMatchPlayer?
)
