/*
 * Opens an item by its route and id with simple set to false, and does nothing when the controller
 * is null.
 */
package app.home.actions

import androidx.navigation.NavController
import links.ItemLink as NavItem
import buttons.navigateToItem

class NavigateToItemLambda(private val controller: NavController?) : (NavItem) -> Unit {
override fun invoke(item: NavItem) {
    controller?.let {
        controller.navigateToItem(
            item.route,
            item.id,
            simple = false
        )
    }
}
}
