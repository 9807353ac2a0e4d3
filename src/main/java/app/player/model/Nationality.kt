/*
 * Internal value type holding a nationality's id, name and code.
 */
package app.player.model

internal data class Nationality(
    val id: String,
    val name: String,
    val code: String
)
