/*
 * Stores a composable lambda that renders any given SnackbarData through SnackbarContent.
 */
package app.ui.snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.components.SnackbarContent

val snackbarContentLambda: @Composable (SnackbarData) -> Unit = { data ->
    SnackbarContent(data)
}
