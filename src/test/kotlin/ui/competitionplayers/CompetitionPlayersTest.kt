/*
 * Shows the whole screen graph for the search and filter tests, and only
 * CompetitionPlayersTopBarActions for the test of the two panels. Each graph test first waits for
 * a player name and for awaitLoaded on the StandIn's server, so the clicks act on a loaded list.
 */
package ui.competitionplayers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.mapper.ShareAction
import app.repositories.ScreenTest
import app.repositories.awaitLoaded
import app.repositories.show
import app.repositories.showGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import presets.FormPreset

/** The competition players' search bar and top-bar actions, with the competition's players from the stand-in. */
class CompetitionPlayersTest : ScreenTest() {
    /**
     * A getter, so each use asks the activity's ViewModelProvider again. The provider returns the
     * same stored instance for as long as the activity's store lives.
     */
    private val vm get() = ViewModelProvider(rule.activity)[CompetitionPlayersViewModel::class.java]

    /**
     * Polls for up to 10_000 ms. With gone false it waits for at least one node showing the text,
     * and with gone true for none. onAllNodesWithText matches the whole text by default, so "puig"
     * means the typed query, not "Marc Puig".
     */
    private fun await(gone: Boolean = false, text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() == gone
    }

    @Test
    fun aSearchOnAPagesPlayersModuleNarrowsItsListAndTheFiltersSheetOpens() {
        rule.showGraph()
        await(text = "Luc Martin")
        rule.awaitLoaded(standIn.server)
        // Scrolled into view first, since the icon may lie outside the visible area of the graph.
        rule.onNodeWithContentDescription("search").performScrollTo().performClick()
        rule.onNodeWithText("Search").performTextInput("puig")
        // Searching "puig" must hide Luc Martin while Marc Puig stays.
        await(gone = true, text = "Luc Martin")
        rule.onNodeWithText("Marc Puig").assertExists()
        rule.onNodeWithContentDescription("filters").performClick()
        await(text = "Filters")
        // Opening the filters is expected to close the search, so the typed query disappears.
        await(gone = true, text = "puig")
    }

    @Test
    fun aFilterOfTheSheetNarrowsThePlayersUntilItIsCleared() {
        rule.showGraph()
        await(text = "Marc Puig")
        rule.awaitLoaded(standIn.server)
        rule.onNodeWithContentDescription("filters").performScrollTo().performClick()
        // Goalkeeper is expected to keep Luc Martin and drop Marc Puig, and clearing must bring
        // Marc Puig back.
        rule.onNodeWithText("Goalkeeper").performClick()
        await(gone = true, text = "Marc Puig")
        rule.onNodeWithText("Luc Martin").assertExists()
        rule.onNodeWithText("Clear filters").performClick()
        await(text = "Marc Puig")
    }

    @Test
    fun theSearchAndTheFiltersSheetAreNeverOpenTogether() {
        val sheet = mutableStateOf(false)
        var actions = emptyList<ShareAction>()
        rule.show {
            // With hasSearch and hasPrimaryFilter both true, the composable is expected to report
            // two actions through the callback, search first and filters second.
            CompetitionPlayersTopBarActions(vm, FormPreset(hasSearch = true, hasPrimaryFilter = true), { actions = it },
                rememberCoroutineScope(), sheet)
        }
        // Each action is cast to ShareAction.Item to reach its onClick. The destructuring throws
        // if fewer than two actions were reported.
        val (searcher, filters) = actions.map { (it as ShareAction.Item).onClick }
        filters()
        // waitForIdle lets the click's state change settle before the state is read.
        rule.waitForIdle()
        assertTrue(sheet.value)
        // Opening the search must close the sheet, and reopening the filters must close the search
        // again.
        searcher()
        rule.waitForIdle()
        assertTrue(vm.isSearchOpen())
        assertFalse(sheet.value)
        filters()
        rule.waitForIdle()
        assertFalse(vm.isSearchOpen())
        assertTrue(sheet.value)
    }
}
