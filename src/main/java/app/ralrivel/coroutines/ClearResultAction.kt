/*
 * Resets the view model's result state to a new Cleared value each time it is invoked.
 */
package app.ralrivel.coroutines

import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel

internal class ClearResultAction(private val viewModel: RalriVelViewModel) {
    operator fun invoke() {
        viewModel.resultState.value = RalriVelViewModel.Cleared()
    }
}
