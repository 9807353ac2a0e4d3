/*
 * Stores a composable in a mutable state and replaces the previous one, so Compose readers of that
 * state recompose.
 */
package app.home.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SlotContentSetter(private val state: MutableState<@Composable (() -> Unit)?>) : (@Composable () -> Unit) -> Unit {
    override fun invoke(content: @Composable () -> Unit) {
        state.value = content
    }
}
