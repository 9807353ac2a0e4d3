/*
 * Reaches the profile screens only by taps from the app's launch, starting at the navigation bar's
 * Profile, without opening any route directly. The first test signs in through the provider's web
 * page: once the WebView has loaded the login URL, providerLogin builds the return URL, and that
 * URL is passed to the WebView client's onPageStarted so the app finishes the sign-in. It then
 * logs the pass in, first with a wrong code and then with a right one, and opens its personal data
 * and a ticket. The second test starts signed in and visits consents, the privacy policy and
 * log-out, which must clear the session and the stored fan token.
 */
package app.navigation

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.repositories.ScreenTest
import app.repositories.await
import app.repositories.providerLogin
import app.repositories.signInPassHolder
import app.repositories.webViews
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The profile and the screens behind it, reached by taps from the app's start (the navigation bar's Profile). */
class ProfileFromStartTest : ScreenTest() {
    /**
     * This is a getter, so each read fetches the session from the provider again.
     */
    private val session get() = standIn.component.sessionProvider.get()

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Goes back through the activity's back dispatcher on the UI thread, as a system back press
     * would.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun theProfileSignsInAndLeadsToThePassItsTicketsAndItsPersonalData() {
        rule.await("Latest news")
        rule.onNodeWithText("Profile").performClick()
        rule.await("Log in")
        tap("Log in")
        // After the first tap, two "Log in" texts are on screen, and the last one is the one that
        // opens the web page.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Log in").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("Log in").onLast().performClick()
        val page = standIn.server.baseUrl + "druid/login"
        rule.waitUntil(10_000) { rule.webViews().any { shadowOf(it).lastLoadedUrl == page } }
        val web = rule.webViews().single()
        val back = providerLogin(page, "ana@example.com")
        // Only onPageStarted is called with the return URL, so the app's client handles it without
        // the page being loaded.
        rule.runOnUiThread { shadowOf(web).webViewClient.onPageStarted(web, back, null) }
        rule.await("ana@example.com")
        // The cached user carries the birth date taken from the provider sign-in.
        assertEquals("1990-05-04", runBlocking { standIn.component.fanLocalDataSourceProvider.get().cachedUser()!!.birthDate })

        tap("Digital pass")
        // The code 9999 is entered on purpose so that the first login fails.
        listOf("Pass ID" to "DP1", "Pass code" to "9999", "Pass token" to "t", "Pass secret" to "s").forEach { (label, value) ->
            rule.onNodeWithText(label).performTextInput(value)
        }
        tap("Log in")
        rule.await("Wrong pass ID, code, token or secret")
        // The code field is found by the text it holds and corrected to 1234, while the other
        // fields keep their values.
        rule.onNodeWithText("9999").performTextReplacement("1234")
        tap("Log in")
        rule.await("Personal data")
        tap("Personal data")
        rule.await("12345678Z")
        back()
        tap("City FC v Hillside")
        rule.await("Sector North, row 12, seat 7, gate 3")
        // containsAll does not check order, only that both profile paths were tracked.
        assertTrue(tracked.paths.containsAll(listOf("profile", "profile/ralrivel")))
    }

    @Test
    fun aSignedInFansProfileLeadsToTheConsentsThePrivacyPolicyAndLogOut() {
        standIn.signInPassHolder()
        rule.await("Latest news")
        rule.onNodeWithText("More").performClick()
        rule.await("Partners")
        // With a fan signed in, the More screen offers no "Log in".
        assertTrue(rule.onAllNodesWithText("Log in").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("Profile").performClick()
        rule.await("ana@example.com")
        tap("Consents")
        rule.await("Newsletter")
        back()
        tap("Privacy policy")
        rule.await("Privacy policy 2.1 ...")
        back()
        tap("Log out")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Log out").fetchSemanticsNodes().size == 2 }
        // onNode fails unless exactly one node matches, so only one of the two "Log out" nodes may
        // have a click action.
        rule.onNode(hasText("Log out") and hasClickAction()).performClick()
        // The main looper is idled on each poll so that the log-out work posted there can run
        // before the session is checked.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.currentUser == null }
        assertNull(runBlocking { standIn.component.authLocalDataSourceProvider.get().getFanToken() })
        // Logging out also sends a request for this fan ending in "prospect".
        assertTrue(standIn.server.paths.any { it.endsWith("dsp/fans/fan-1/prospect") })
    }
}
