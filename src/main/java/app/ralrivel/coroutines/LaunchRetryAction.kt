/*
 * A retry callback that, when invoked, launches a coroutine in the view model's scope that loads
 * the tickets again.
 */
package app.ralrivel.coroutines

import androidx.lifecycle.viewModelScope
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import kotlinx.coroutines.launch

internal class LaunchRetryAction(
    private val viewModel: BookTicketViewModel,
    private val ralriVelId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.getTickets()
        }
    }
}
