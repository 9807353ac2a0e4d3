package app.home

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.awaitLoaded
import app.repositories.showGraph
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** What the home page's matches and banner lead to, tapped from the page the app opens on. */
class ModuleDataTest : ScreenTest() {
    /** The app's graph from its start, the home page. */
    @Before
    fun home() {
        rule.showGraph()
        rule.awaitLoaded(standIn.server)
    }

    private fun tap(text: String, scroll: Boolean = false) {
        rule.await(text)
        rule.onNodeWithText(text).apply { if (scroll) performScrollTo() }.performClick()
    }

    private fun openedUrl() = shadowOf(rule.activity).nextStartedActivity.dataString

    @Test
    fun aScheduledMatchShowsItsTicketsWhichOpenTheirPage() {
        tap("City FC  -  Hillside", scroll = true)
        tap("Tickets from 35 EUR")
        assertEquals("https://tickets.example.com/m5", openedUrl())
    }

    @Test
    fun aFinishedMatchShowsItsManOfTheMatchAndItsRelatedGalleryOpens() {
        tap("Lakeside 1 - 1 City FC", scroll = true)
        rule.await("Man of the match: Leo Diaz")
        tap("Open training in pictures")
        // The match centre gives way to the gallery, tracked by its title.
        rule.waitUntil(10_000) {
            rule.onAllNodesWithText("Man of the match: Leo Diaz").fetchSemanticsNodes().isEmpty() && tracked.paths.last() == "galleries/opentraininginpictures"
        }
    }

    @Test
    fun theBannerOpensItsPage() {
        tap("Membership", scroll = true)
        assertEquals("https://club.example.com/members", openedUrl())
    }
}
