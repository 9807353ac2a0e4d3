/*
 * Renders ConfirmButton with the two texts and the callback, passing changedFlags with its lowest
 * bit set, so 4 becomes 5.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.Composable

internal class RalriVelFormWrapper(private val changedFlags: Int, private val firstText: String, private val secondText: String, private val callback: () -> Unit) {
    @Composable
    operator fun invoke() {
        RalriVelComposables.ConfirmButton(firstText, secondText, callback, changedFlags or 1)
    }
}
