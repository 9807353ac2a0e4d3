/*
 * Navigates to a card item's route and id without opening a new task.
 */
package app.home.actions

import androidx.navigation.NavController
import links.ItemLink as CardItem
import buttons.NavActions

class RouteNavigator(private val navController: NavController?) : (CardItem) -> Unit {
    override fun invoke(item: CardItem) {
        // Unlike the nullable variant, it returns nothing that shows whether navigation ran.
        navController?.let {
            NavActions.navigateToRoute(
                navController = it,
                route = item.route,
                id = item.id,
                openNewTask = false
            )
        }
    }
}
