/*
 * Copies each elapsed and total time report from the player into the view model's progress pair.
 */
package app.player

class PositionListener(private val viewModel: PlayerViewModel) :
    (Long, Long) -> Unit {
    override fun invoke(timeElapsed: Long, totalDuration: Long) {
        viewModel.progress.value = Pair(
            timeElapsed,
            totalDuration,
        )
    }
}
