/*
 * Two shared composables: a themed Material 3 card whose only switch is its elevation, and a
 * centered spinner placeholder.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ThemedCard {
    /** A card; an [elevated] one casts a shadow. */
    @Composable
    fun Show(modifier: Modifier, colors: CardColors, shape: Shape, elevated: Boolean, content: @Composable () -> Unit) {
        // Elevation is 2 dp when elevated and 0 dp otherwise. The positional order is modifier,
        // shape, colors, elevation.
        Card(modifier, shape, colors, CardDefaults.cardElevation(if (elevated) 2.dp else 0.dp)) { content() }
    }
}

/** Shown while a view's content loads. */
object EmptyStateView {
    @Composable
    fun Show() {
        // The box fills the width with 16 dp padding, and the spinner is centered inside it.
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
