/*
 * Drives the app's navigation graph straight to the news, gallery and video routes that NavActions
 * builds, then checks what each screen shows and which screen paths it tracks. Each test gets the
 * NavHostController from rule.showGraph() and moves with rule.open, which navigates and then waits
 * for the given text. tracked.paths keeps paths in visit order, so last() and takeLast(2) are the
 * newest entries. The video test sets the activity's navState before showing the graph and again
 * between two opens of the same route.
 */
package app.navigation

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.open
import app.repositories.showGraph
import buttons.NavActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The news, gallery and video routes of the app's graph, against the stand-in. */
class MediaRoutesTest : ScreenTest() {
    @Test
    fun newsShowsTheItemThenTheOnePublishedBeforeAndTheRelatedOnes() {
        // Item n3 is shown by its body text, but the tracked path is the slug of its title "Draw
        // at the Lakeside": lower-cased with the spaces removed, giving "drawatthelakeside".
        rule.open(rule.showGraph(), NavActions.newsRoute("n3"), "One goal each.")
        // The detail also lists the item published before n3 and the related items, so both texts
        // must appear on the same screen.
        rule.await("Win at home in the opener")
        rule.onNodeWithText("Open training in pictures").assertExists()
        assertEquals("news/drawatthelakeside", tracked.paths.last())
    }

    @Test
    fun galleryOpensTheTappedImageInTheCarouselAndSharesItsLink() {
        rule.open(rule.showGraph(), NavActions.galleryRoute("n6"), "Open training in pictures")
        // The filter drops the back button, and index 1 takes the second clickable node that is
        // left; the carousel must then open on "Rondo".
        rule.onAllNodes(hasClickAction() and !hasContentDescription("back"))[1].performClick()
        rule.await("Rondo")
        // The gallery path comes first, then the image path, which adds the slug of the image
        // title after the gallery's slug.
        assertEquals(listOf("galleries/opentraininginpictures", "galleries/opentraininginpictures/rondo"), tracked.paths.takeLast(2))

        rule.onNodeWithContentDescription("share").performClick()
        // Share starts a chooser, so the started activity is the chooser intent, and the actual
        // send intent is carried in its EXTRA_INTENT.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is also passed as the assertion message, so a failure prints it.
        assertTrue(link, link.startsWith(standIn.server.baseUrl + "share/"))
    }

    @Test
    fun videoShowsTheConsentGateUntilConsentIsGranted() {
        val navState = rule.activity.navState
        // With navState enabled and consent not yet granted, the video route shows the consent
        // gate instead of the video.
        navState.isEnabled = true
        val nav = rule.showGraph()
        rule.open(nav, NavActions.videoRoute("n5"), "Accept the consents")
        rule.onNodeWithText("All the goals.").assertDoesNotExist()

        // The same controller opens the same route again, and with consent granted the video's
        // description now appears.
        navState.isConsentGranted = true
        rule.open(nav, NavActions.videoRoute("n5"), "All the goals.")
        rule.await("Draw at the Lakeside")
        assertEquals("videos/highlightsopener", tracked.paths.last())
    }
}
