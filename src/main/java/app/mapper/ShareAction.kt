package app.mapper

import androidx.compose.runtime.Composable

/** An action of a screen's top bar: its icon, and what a tap does. */
sealed class ShareAction {
    class Item(val onClick: () -> Unit, val icon: @Composable () -> Unit) : ShareAction()
}
