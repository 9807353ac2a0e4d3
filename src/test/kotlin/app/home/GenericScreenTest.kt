/*
 * Hosts GenericScreen inside a one-destination NavHost on MainActivity and checks what it shows
 * for a page id against the StandIn server's pages. show() captures the Hilt-built
 * GenericScreenViewModel into viewModel, so tests can inspect branding, module states and page
 * state once the UI settles. The tests cover tabs and tracking, reloading, the hero carousel's
 * wrap-around, a missing page's retry and the brand code gate.
 */
package app.home

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.actions.GenericScreen
import app.home.actions.GenericScreenViewModel
import app.home.actions.ReloadHandler
import app.navigation2.ScreenTelemetry
import app.repositories.StandIn
import app.repositories.TrackedScreens
import app.repositories.UiDispatcherReset
import app.repositories.await
import app.repositories.awaitMain
import com.laliga.maker.core.MainActivity
import modules.ModuleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

@RunWith(RobolectricTestRunner::class)
class GenericScreenTest {
    private val standIn = StandIn()
    private val tracked = TrackedScreens()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain starts outer rules first and stops them last. The dispatcher reset wraps
     * everything, and the compose rule, innermost, launches MainActivity only after the StandIn
     * and TrackedScreens rules have started.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(UiDispatcherReset()).around(standIn).around(tracked).around(compose)

    /**
     * Created once per test instance and handed to every GenericScreen this test composes.
     */
    private val telemetry = ScreenTelemetry()
    /**
     * Assigned from inside composition by show(), so it can only be read after the screen has
     * composed; reading this lateinit property earlier throws.
     */
    private lateinit var viewModel: GenericScreenViewModel

    private fun show(pageId: String) {
        // Only this page's tracking counts, not that of the app's own first page.
        compose.runOnUiThread { tracked.paths.clear(); compose.activity.setContent {
            val nav: NavHostController = rememberNavController()
            // The start destination already carries the page id, so the pageId argument is filled
            // without any navigate call.
            NavHost(nav, "generic/$pageId") {
                composable("generic/{pageId}") { GenericScreen(nav, telemetry, hiltViewModel<GenericScreenViewModel>().also { viewModel = it }) }
            }
        } }
    }

    @Test
    fun theHomePageShowsItsTabsSponsorsAndHeroAndIsTrackedAndReloads() {
        show("home")
        compose.await("Latest news")
        listOf("News", "Table", "Club", "Academy starts the season", "Orange Air").forEach(compose::await)
        compose.onNodeWithText("Table").performClick()
        compose.await("Lakeside")
        compose.onNodeWithText("Club").performClick()
        compose.await("Club news")
        // Switching tabs adds no tracked paths: only the page first shown is recorded.
        assertEquals(listOf("home"), tracked.paths)
        assertEquals("Club", viewModel.branding?.name)
        assertTrue(viewModel.isReady)

        // Marking a module UNAVAILABLE before the reload shows that the handler clears every
        // module state. The page is then fetched again, until its info is a Success with id home.
        viewModel.moduleStates["mod-hero"] = ModuleState.UNAVAILABLE
        ReloadHandler(viewModel)()
        assertTrue(viewModel.moduleStates.isEmpty())
        awaitMain { (viewModel.pageState.value.pageInfo as? Result.Success)?.value?.id == "home" }
    }

    @Test
    fun theHeroIndicatorMovesToTheNextSlideAndWrapsToTheFirst() {
        show("home")
        // The carousel starts on slide one of three. Each tap on the indicator moves one slide
        // forward, and tapping 3 / 3 wraps back to 1 / 3.
        compose.await("1 / 3")
        compose.onNodeWithText("1 / 3").performClick()
        compose.await("Live: Hillside v Riverside")
        compose.onNodeWithText("2 / 3").performClick()
        compose.await("3 / 3")
        compose.onNodeWithText("3 / 3").performClick()
        compose.await("1 / 3")
    }

    @Test
    fun aPageThatIsNotThereIsAnErrorWithRetryNotTheBrandCode() {
        show("missing")
        compose.await("Retry")
        compose.onNodeWithText("Brand code").assertDoesNotExist()
    }

    @Test
    fun aBrandCodeUnlocksTheHiddenPageAndAWrongOneDoesNot() {
        // The vip page is gated. A wrong code shows an error and leaves the field holding WRONG,
        // which is why the replacement targets that text. BRAND2024 then opens it, and the tracked
        // path is partners, not vip.
        show("vip")
        compose.await("Brand code")
        compose.onNodeWithText("Brand code").performTextInput("WRONG")
        compose.onNodeWithText("Unlock").performClick()
        compose.await("Wrong code")
        compose.onNodeWithText("WRONG").performTextReplacement("BRAND2024")
        compose.onNodeWithText("Unlock").performClick()
        compose.await("Club news")
        assertEquals(listOf("partners"), tracked.paths)
    }
}
