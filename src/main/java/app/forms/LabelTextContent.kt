/*
 * Renders a holder's label as text in the theme's primary neutral color; the explicit 14sp size
 * overrides body10's size.
 */
package app.forms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import selector.LabelHolder
import theme.AppTheme

@Composable
fun LabelTextContent(model: LabelHolder) {
    val style = AppTheme.typography.body10

    Text(
        model.label,
        color = AppTheme.colors.neutral.primary,
        fontSize = 14.sp,
        style = style
    )
}
