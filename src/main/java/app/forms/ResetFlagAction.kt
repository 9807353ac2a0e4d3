/*
 * Callable action that sets a shared boolean Compose state to false.
 */
package app.forms

import androidx.compose.runtime.MutableState

class ResetFlagAction(
    val state: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        state.value = false
    }
}
