/*
 * Top-bar composables for detail screens. The two-argument form passes an empty action list to the
 * full form, which lays out the back button, the title and the action icons in one row.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppTheme
import ui.sheet.actions.ShareAction

/** A detail screen's top bar: back, then the title. */
@Composable
fun DetailSheet(title: String, onBackClick: () -> Unit) = DetailSheet(title, emptyList<ShareAction>(), onBackClick)

/** The same, followed by the [sheetActions]. */
@Composable
fun DetailSheet(title: String = "", sheetActions: List<ShareAction>, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onDismiss) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back") }
        // weight(1f) gives the title all leftover width, which pushes the action icons to the
        // right end.
        Text(title, Modifier.weight(1f), style = AppTheme.typography.title40, color = AppTheme.colors.neutral.primary)
        // Each ShareAction.Item becomes an icon button that runs its own onClick; the icons appear
        // in list order.
        sheetActions.forEach { action -> when (action) { is ShareAction.Item -> IconButton(onClick = action.onClick) { Icon(painterResource(action.icon), "share") } } }
    }
}
