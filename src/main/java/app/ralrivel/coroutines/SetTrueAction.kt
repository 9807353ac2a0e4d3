/*
 * No-argument handler that sets the shared Boolean state to true on every call.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.MutableState

class SetTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
