package h9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** The space a list takes while it has nothing to show yet. */
@Composable
fun EmptyStateView() = Box(Modifier.fillMaxSize())

@Composable
fun textColor(): Color = AppTheme.colors.neutral.primary
