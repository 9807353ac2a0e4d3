/*
 * Renders RalriVelForm with the given modifier and default flags, passing changedFlags with its
 * lowest bit set.
 */
package app.ralrivel.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierWrapper(private val changedFlags: Int, private val defaultFlags: Int, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        RalriVelComposables.RalriVelForm(changedFlags or 1, defaultFlags, modifier)
    }
}
