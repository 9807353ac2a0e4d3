/*
 * Renders a snackbar from the host's data.
 */
package app.ui.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import theme.AppTheme

/** One snackbar in the theme's neutral colours. */
@Composable
fun SnackbarContent(data: SnackbarData) {
    // The neutral pair is swapped: the text colour fills the bar, and the background colour draws
    // its text.
    Snackbar(data, containerColor = AppTheme.colors.neutral.text, contentColor = AppTheme.colors.neutral.background)
}
