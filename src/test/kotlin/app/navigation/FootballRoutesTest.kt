/*
 * Walks one graph through the player, match centre, venue, search and team detail routes, waiting
 * each time for text that the StandIn server's data supplies. Routes are opened through NavActions
 * helpers or literal route strings, as the app's callers open them. The last check confirms that
 * screen tracking recorded the player, match and search paths, including the search result's tab.
 */
package app.navigation

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.open
import app.repositories.showGraph
import buttons.NavActions
import content.ContentType
import org.junit.Assert.assertTrue
import org.junit.Test
import page.ModuleCompetition
import page.ModuleConfig
import page.ModuleLabels
import page.ModuleMeta
import page.ModuleSettings
import presets.FormPreset

/** The football, venue and search routes of the app's graph, opened as the app's callers open them. */
class FootballRoutesTest : ScreenTest() {
    @Test
    fun eachRouteShowsItsDataFromTheStandIn() {
        val nav = rule.showGraph()
        // openPlayer takes the module the player is shown from; here its settings carry
        // environment client and its competition is 1 for season 2024.
        val squadModule = ModuleConfig("mod-squad", "squad", "Squad", null, ModuleMeta("home"), ModuleLabels("", "", ""),
            ModuleCompetition("1", "2024"), ModuleSettings(mapOf("environment" to "client")), FormPreset(), emptyList())
        rule.runOnUiThread { NavActions.openPlayer(nav, "p1", squadModule, emptyList(), true) }
        rule.await("Preferred foot: Right")
        rule.onNodeWithText("Nationality: Spain").assertExists()

        // The match centre opens on the tab the route names.
        rule.open(nav, NavActions.layoutRoute(ContentType.FOOTBALL_MATCH.value(), "m1", competitionId = "1", initialTab = "feed"),
            "52' Puig heads it in.")

        rule.open(nav, NavActions.layoutRoute(ContentType.VENUE.value(), "v1", venue = true), "When do the gates open?")
        rule.onNodeWithText("Capacity: 48000").assertExists()
        // Before it is expanded, the FAQ shows only some of its questions; More questions reveals
        // the rest.
        assertTrue(rule.onAllNodesWithText("Can I smoke?").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("More questions").performScrollTo().performClick()
        rule.await("Can I smoke?")

        // Search with no query already shows Academy; the First team filter narrows the results to
        // a highlight.
        rule.open(nav, "search", "Academy")
        rule.onNodeWithText("First team").performClick()
        rule.await("Highlights: opener")

        rule.open(nav, "teamDetailSingle/?source=client/?teamId=t1/?competitionId=1", "9 Marc Puig")
        rule.onNodeWithText("Stats").performClick()
        rule.await("points: 4")

        // containsAll rather than equality, because other screens opened here may also be tracked
        // and the order is not checked.
        assertTrue(tracked.paths.containsAll(
            listOf("players/marcpuig", "matches/cityfcriverside", "search", "search/firstteam")))
    }
}
