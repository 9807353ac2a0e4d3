package ui.sheet.actions

/** An action of a detail sheet's bar: its [icon] (a drawable), and what a tap does. */
sealed class ShareAction {
    class Item(val icon: Int, val onClick: () -> Unit) : ShareAction()
}
