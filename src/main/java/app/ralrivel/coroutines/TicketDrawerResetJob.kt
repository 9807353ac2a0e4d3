/*
 * Waits one second, then hides the drawer by setting the visible state to false. If the job is
 * cancelled during the delay, the drawer stays visible.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TicketDrawerResetJob(
    private val visibleState: MutableState<Boolean>
) {
    suspend fun execute() {
        delay(1000L)
        visibleState.value = false
    }
}
