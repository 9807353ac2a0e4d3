package app.ralrivel.coroutines

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResendCountdownJob(
    private val startTimeMillis: Long,
    private val elapsedState: MutableState<Long>
) {
    suspend fun execute() {
        // Updates the elapsed time every second until five minutes have passed.
        while (true) {
            elapsedState.value = System.currentTimeMillis() - startTimeMillis
            // Checked before the delay, so the final value is at least 300000 and no extra second
            // passes.
            if (elapsedState.value >= RESEND_WAIT) break
            delay(1000L)
        }
    }
}
