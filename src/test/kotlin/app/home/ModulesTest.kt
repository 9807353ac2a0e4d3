/*
 * Opens the app's graph from its start and follows module items to their destinations, checking
 * each destination by its route and arguments. home() waits for a given text and for the StandIn
 * server's data to load before a test taps anything. at() turns the current back stack entry into
 * a list that can be compared. The match test builds a MatchCentreViewModel from the match route's
 * arguments and composes LiveScreen itself with the same NavHostController, so taps there navigate
 * the graph under test.
 */
package app.home

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavHostController
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.awaitLoaded
import app.repositories.awaitMain
import app.repositories.open
import app.repositories.show
import app.repositories.showGraph
import buttons.NavActions
import live.LiveScreen
import live.MatchCentreViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result
import tabmodel.TabItem
import wd.LocalNavController

/** A page's modules in the app's graph: their items open their screens through the modules' click handlers. */
class ModulesTest : ScreenTest() {
    private fun home(text: String): NavHostController = rule.showGraph().also { rule.await(text); rule.awaitLoaded(standIn.server) }

    private fun NavHostController.at() = currentBackStackEntry!!.let { entry ->
        // The route's name, then its arguments (less those left out and the deep link the controller adds).
        val args = entry.arguments!!
        // Example: route "generic/{pageId}" with pageId=home gives [generic, pageId=home]. Keys
        // are sorted so the list does not depend on Bundle order, and empty strings are kept,
        // which is why "variant=" appears.
        listOf(entry.destination.route!!.substringBefore('/')) + args.keySet().filter { ':' !in it && args.get(it) != null }.sorted().map { "$it=${args.get(it)}" }
    }

    @Test
    fun aNewsItemOpensTheNewsAndBackReturnsToThePage() {
        val nav = home("Academy starts the season")
        // The page again, opened from another screen (as a page link does): it has a back button.
        rule.open(nav, NavActions.pageRoute("home"), "Academy starts the season")
        rule.onNodeWithText("Academy starts the season").performClick()
        rule.waitForIdle()
        assertEquals(listOf("news", "newsId=n2", "variant="), nav.at())
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Academy starts the season")
        assertEquals(listOf("generic", "pageId=home"), nav.at())
        rule.onNodeWithContentDescription("back").performClick()
        rule.waitForIdle()
        // The back button on the page opened from another screen pops back to the start
        // destination, leaving no entry behind it.
        assertEquals(null, nav.previousBackStackEntry)
    }

    @Test
    fun aMatchOpensTheMatchCentreWhoseStandingsOpenATeam() {
        val nav = home("Hillside 1 - 0 Riverside")
        rule.onNodeWithText("Hillside 1 - 0 Riverside").performScrollTo().performClick()
        rule.waitForIdle()
        val entry = nav.currentBackStackEntry!!
        assertEquals(listOf("layoutScreen", "competitionId=1", "initialTab=", "itemId=m4", "layoutType=football_match", "source=", "teamId="), nav.at())

        val activity = rule.activity
        // DEFAULT_ARGS_KEY makes the factory give the view model a SavedStateHandle holding the
        // entry's arguments (itemId=m4 and the rest), as the navigated screen would have it.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, entry.arguments!!) }
        val centre = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MatchCentreViewModel::class.java]
        // awaitMain polls until the match value is no longer null; the cast below then requires
        // that the load succeeded.
        awaitMain { centre.match.value != null }
        val match = (centre.match.value as Result.Success).value
        rule.show {
            CompositionLocalProvider(LocalNavController provides nav) {
                // LocalNavController supplies the graph's controller, so a tapped team navigates
                // nav. The tab list picks Summary and Stats, and the callbacks passed here do
                // nothing.
                LiveScreen(listOf(TabItem("summary", "Summary"), TabItem("stats", "Stats")), centre.source, match, 0, null, null, {}, { _, _ -> }, {}, {})
            }
        }
        // The match's related contents: those tagged like the match.
        rule.await("Draw at the Lakeside")
        rule.onNodeWithText("Stats").performClick()
        rule.await("Riverside")
        rule.onNodeWithText("Riverside").performClick()
        rule.waitForIdle()
        assertEquals(listOf("teamDetailSingle", "competitionId=1", "source=client", "teamId=t2"), nav.at())
    }

    @Test
    fun theHeroInVariantCShowsItsSlides() {
        // The hero's variant is changed on the server's object before home() loads the page, so
        // the app fetches it already set to C.
        standIn.server.obj("hero").addProperty("variant", "C")
        home("1 / 3")
        rule.onAllNodesWithText("Win at home in the opener").onFirst().assertExists()
        rule.onNodeWithText("1 / 3").performClick()
        rule.await("Live: Hillside v Riverside")
        rule.onNodeWithText("2 / 3").assertExists()
    }
}
