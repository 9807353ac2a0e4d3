/*
 * Captures LabelBlock's arguments so each invoke repeats that call; the suppression permits the
 * internal Lambda base and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes [LabelBlock] with the captured arguments. */
class LabelBlockLambda(
    val primary: String,
    val secondary: String,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the stored flags before passing them on; the incoming changed value is
        // ignored.
        LabelBlock(primary, secondary, composer, updateChangedFlags(flags or 1))
    }
}
