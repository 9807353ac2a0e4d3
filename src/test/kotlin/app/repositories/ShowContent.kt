package app.repositories

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation.CreateMainNavigation
import com.laliga.maker.core.MainActivity
import standin.StandInServer
import za.AppActions

/** Shows [content] in MainActivity's own compose view, where hiltViewModel() gets the app's view models. */
fun AndroidComposeTestRule<*, MainActivity>.show(content: @Composable () -> Unit) {
    runOnUiThread { activity.setContent(content = content) }
    waitForIdle()
}

/**
 * The app's navigation graph (app.navigation.CreateMainNavigation, as MainScreenRoot builds it) in
 * MainActivity, on a controller the test holds; the screens are tracked by the activity's navigator.
 */
fun AndroidComposeTestRule<*, MainActivity>.showGraph(): NavHostController {
    lateinit var navController: NavHostController
    show {
        navController = rememberNavController()
        CreateMainNavigation(activity.navigator, remember { SnackbarHostState() }, navController, AppActions(), activity.sessionListener,
            activity.navState, {}, {}, {})
    }
    return navController
}

/** Waits until [text] shows. */
fun AndroidComposeTestRule<*, MainActivity>.await(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/**
 * Waits until [server] has had no new request for a while and the UI is idle: the page's modules have all
 * loaded, so nothing moves under a tap that follows.
 */
fun AndroidComposeTestRule<*, MainActivity>.awaitLoaded(server: StandInServer) {
    var served = -1
    waitUntil(10_000) {
        waitForIdle()
        val now = server.paths.size
        (now == served).also { served = now; if (!it) Thread.sleep(300) }
    }
}

/** Navigates to [route] on the UI thread and waits until [text] shows. */
fun AndroidComposeTestRule<*, MainActivity>.open(navController: NavHostController, route: String, text: String) {
    runOnUiThread { navController.navigate(route) }
    waitUntil(10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
}

/** The web views the activity's window shows. */
fun AndroidComposeTestRule<*, MainActivity>.webViews(view: View = activity.window.decorView): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}
