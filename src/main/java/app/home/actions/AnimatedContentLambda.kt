/*
 * Composes whatever composable the wrapped state currently holds, so replacing the state's value
 * swaps the content.
 */
package app.home.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AnimatedContentLambda(private val visibilityState: MutableState<@Composable () -> Unit>) {

    @Composable
    operator fun invoke() {
        visibilityState.value()
    }
}
