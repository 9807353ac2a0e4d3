package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app-wide channel of messages for the user. Messages sent before the UI collects wait in
 * the channel.
 */
object Snackbars {
    private val messages = Channel<String>(Channel.BUFFERED)

    fun show(message: String) {
        messages.trySend(message)
    }

    /** Shows each message, one after another, in the given snackbar host. */
    @Composable
    fun Host(state: SnackbarHostState) {
        LaunchedEffect(state) {
            messages.receiveAsFlow().collect { state.showSnackbar(it) }
        }
    }
}
