package wd

import androidx.navigation.NavController
import app.navigation.RouteDataViewModel
import app.repositories.PageRepository
import app.viewsize.MappingUtils
import buttons.NavActions
import buttons.NavigateSingleTopLambda
import model.ElementType
import navigation.NavItem

/** The navigation bar's entries (the layout's navbar), one load per activity. */
class NavBarViewModel(pages: PageRepository) :
    RouteDataViewModel<List<NavItem>>({ MappingUtils.mapNavBarConfigs(pages.getNavBar()).orEmpty() })

/**
 * Opens what the entry links to: a URL in the web view, a page, the "more" menu of its children, or, for an
 * element of another type with no page, "profile".
 */
fun NavItem.open(navController: NavController) {
    val action = clickAction
    when {
        action?.type == ElementType.LINK -> NavActions.navigateToWebView(navController, action.url, text, true)
        !action?.id.isNullOrEmpty() -> navController.navigate(NavActions.pageRoute(action!!.id), NavigateSingleTopLambda)
        !children.isNullOrEmpty() -> navController.navigate("more", NavigateSingleTopLambda)
        action?.type == ElementType.PAGE -> navController.navigate("profile", NavigateSingleTopLambda)
    }
}
