package wd

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.repositories.ErrorMapper
import app.repositories.PageRepository
import app.repositories.RalriVelError
import app.viewsize.MappingUtils
import buttons.NavActions
import buttons.NavigateSingleTopLambda
import kotlinx.coroutines.launch
import model.ElementType
import navigation.NavItem
import result.Result
import timber.log.Timber

/** The navigation bar's entries (the layout's navbar), one load per activity. */
class NavBarViewModel(private val pages: PageRepository) : ViewModel() {
    val items = mutableStateOf<Result<RalriVelError, List<NavItem>>?>(null)

    init {
        load()
    }

    fun load() {
        items.value = null
        viewModelScope.launch {
            items.value = try {
                Result.Success(MappingUtils.mapNavBarConfigs(pages.getNavBar()).orEmpty())
            } catch (t: Throwable) {
                Timber.d(t)
                Result.Failure(ErrorMapper.toRalriVelError(t))
            }
        }
    }
}

/** Opens what the entry links to: a URL in the web view, a page, or the "more" menu of its children. */
fun NavItem.open(navController: NavController) {
    val action = clickAction
    when {
        action?.type == ElementType.LINK -> NavActions.navigateToWebView(navController, action.url, text, true)
        !action?.id.isNullOrEmpty() -> navController.navigate(NavActions.pageRoute(action!!.id), NavigateSingleTopLambda)
        !children.isNullOrEmpty() -> navController.navigate("more", NavigateSingleTopLambda)
    }
}
