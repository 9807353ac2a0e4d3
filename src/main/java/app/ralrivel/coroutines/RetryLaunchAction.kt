/*
 * Starts the view model's suspending retry in viewModelScope and returns at once, without waiting
 * for it.
 */
package app.ralrivel.coroutines

import androidx.lifecycle.viewModelScope
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import kotlinx.coroutines.launch

internal class RetryLaunchAction(private val viewModel: RalriVelViewModel) {
    operator fun invoke() {
        viewModel.viewModelScope.launch { viewModel.retry() }
    }
}
