/*
 * Navigates to a link's route and id without opening a new task, and returns null when there is no
 * nav controller.
 */
package app.home.actions

import androidx.navigation.NavController
import links.ItemLink
import buttons.NavActions

class NullableRouteNavigator(private val navController: NavController?) : (ItemLink) -> Unit? {
    override fun invoke(link: ItemLink): Unit? {
        // The nullable result lets a caller tell that navigation was skipped.
        return navController?.let {
            NavActions.navigateToRoute(
                navController = it,
                route = link.route,
                id = link.id,
                openNewTask = false
            )
        }
    }
}
