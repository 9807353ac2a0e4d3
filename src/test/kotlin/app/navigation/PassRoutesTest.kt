/*
 * Checks four pass routes in the app's graph, reached by route name plus path arguments such as
 * the pass id, a ticket id or a document number. Every test first calls graph(), which signs in
 * the pass holder, logs the pass in and waits for the start screen. The tests then tap through
 * each screen and confirm its effects from standIn.server.paths, the recorded request paths, or
 * from the repository.
 */
package app.navigation

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.navargs.NavDestination.EditPersonalDataRalriVelRoute
import app.navargs.NavDestination.MyTicketsRoute
import app.navargs.NavDestination.RalriVelRoute
import app.navargs.NavDestination.TicketDetailRoute
import app.ralrivel.coroutines.LoginRalriVelJob
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.open
import app.repositories.showGraph
import app.repositories.signInPassHolder
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The digital pass's four routes in the app's graph, against the stand-in (pass DP1 with tickets 101 and 102). */
class PassRoutesTest : ScreenTest() {
    /** The graph once "loading" has given way to the home page, with the pass holder signed in. */
    private fun graph(): NavHostController {
        standIn.signInPassHolder()
        runBlocking {
            // The view model comes from the activity's ViewModelProvider, and runBlocking ensures
            // the login has finished before the graph is shown.
            LoginRalriVelJob(ViewModelProvider(rule.activity)[RalriVelViewModel::class.java], "DP1", "1234", "t", "s").execute()
        }
        // rule.open is called only after the start destination's route begins with "generic";
        // waitUntil's timeout is in milliseconds, so each wait here allows ten seconds.
        return rule.showGraph().also { nav -> rule.waitUntil(10_000) { nav.currentDestination?.route?.startsWith("generic") == true } }
    }

    @Test
    fun theTicketsDownloadThePassAndOpenATicketToBookItsGame() {
        val nav = graph()
        // The "?SessionExpired" argument makes the pass route show the expired-session message;
        // the test then continues on the same controller.
        rule.open(nav, "${RalriVelRoute.routeName}/?SessionExpired", "Your pass session has expired")
        rule.open(nav, "${MyTicketsRoute.routeName}/DP1", "Riverside v Lakeside")
        rule.onNodeWithText("Download pass").performClick()
        // peekNextStartedActivity leaves the intent in the queue, so polling can repeat until the
        // download intent points at the pass file under the server's base URL.
        rule.waitUntil(10_000) {
            shadowOf(rule.activity).peekNextStartedActivity()?.dataString == standIn.server.baseUrl + "ralrivel/DP1/pass.pkpass"
        }
        // Ticket 101's game opens its detail, which shows the seat line.
        rule.onNodeWithText("City FC v Hillside").performClick()
        rule.await("Sector North, row 12, seat 7, gate 3")
        rule.onNodeWithText("Book a ticket for this game").performClick()
        rule.await("Ticket booked")
        // The booking request is sent to a path ending with the fan's e-mail followed by "/book".
        assertTrue(standIn.server.paths.any { it.endsWith("/ana@example.com/book") })
    }

    @Test
    fun aTicketIsGivenRecoveredAndItsEmailResentOnlyOnceInFiveMinutes() {
        val nav = graph()
        rule.open(nav, "${TicketDetailRoute.routeName}/DP1/101", "QR-101")
        // Giving first opens a confirmation, whose "Give ticket" button carries out the give.
        rule.onNodeWithText("Give to a relative").performClick()
        rule.onNodeWithText("Give ticket").performClick()
        // Once the ticket is given, the screen shows the status and offers recovery, and
        // recovering brings back the give action.
        rule.await("Recover ticket")
        rule.onNodeWithText("Given to a relative").assertExists()
        rule.onNodeWithText("Recover ticket").performClick()
        rule.await("Give to a relative")

        rule.onNodeWithText("Resend e-mail").performClick()
        // The countdown text contains the time left, which changes, so it is matched by substring.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("You can resend the e-mail in", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The disabled button is clicked again; after idling, the server must still have exactly
        // one resend request for ticket 101.
        rule.onNodeWithText("Resend e-mail").assertIsNotEnabled().performClick()
        rule.waitForIdle()
        assertEquals(1, standIn.server.paths.count { it.endsWith("101/resend") })
    }

    @Test
    fun personalDataIsSavedWithTheCountryAndStreetTypePicked() {
        val nav = graph()
        rule.open(nav, "${EditPersonalDataRalriVelRoute.routeName}/DP1/12345678Z", "Garcia")
        // Each field is scrolled into view before it is tapped, because the form can be longer
        // than the screen.
        rule.onNodeWithText("Street type").performScrollTo().performClick()
        rule.await("Avenue")
        rule.onNodeWithText("Avenue").performClick()
        // After the pick, "Avenue" remains as the field's value.
        rule.onNodeWithText("Avenue").assertExists()
        rule.onNodeWithText("Issuing country").performScrollTo().performClick()
        rule.await("France")
        rule.onNodeWithText("France").performClick()
        rule.onNodeWithText("Save").performScrollTo().performClick()
        rule.waitUntil(10_000) { standIn.server.paths.any { it.endsWith("personal-data/ana@example.com") } }
        // Reading the data back through the profile repository shows that the country picked by
        // its name "France" is stored as the code "FR".
        val saved = runBlocking { standIn.component.profileRepositoryProvider.get().getRalriVelPersonalData("fan-1", "DP1") }
        assertEquals("FR", saved.issuingCountry)
    }
}
