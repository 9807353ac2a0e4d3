/*
 * A composable callback that draws the form field for the stored id, with the stored enabled flag.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.Composable

internal class ScreenUpdateLambda(
    private val changedFlags: Int,
    private val ralriVelId: String,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RalriVelFormComposables.FormField(
        ralriVelId = ralriVelId,
        enabled = enabled,
    )
}
