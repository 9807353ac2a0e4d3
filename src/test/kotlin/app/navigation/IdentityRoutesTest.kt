/*
 * Signs in, consents, changes language and deletes the account through MainActivity's graph, with
 * the StandIn server behind every provider. go() navigates on the UI thread, await() idles the
 * main looper on every poll so work posted there advances, and open() waits for text to appear.
 * Provider logins are completed by handing the page's WebViewClient the URL that providerLogin
 * builds, as a browser redirect would arrive. Results are checked on the shared Session and
 * through repositories taken from the StandIn component.
 */
package app.navigation

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import app.repositories.ScreenTest
import app.repositories.providerLogin
import app.repositories.showGraph
import app.repositories.signInPassHolder
import app.repositories.webViews
import app.session.Session
import com.laliga.maker.core.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The sign-in, consents, privacy policy and account routes through MainActivity's graph and the stand-in. */
class IdentityRoutesTest : ScreenTest() {
    /**
     * Getters rather than stored fields, so each read asks the rule's component again.
     */
    private val component get() = standIn.component
    private val session get() = component.sessionProvider.get()
    private val base get() = standIn.server.baseUrl

    /**
     * Each poll first runs everything queued on the main looper, then checks done; waitUntil fails
     * after 10 seconds.
     */
    private fun await(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /**
     * Matching both the text and a click action picks the button rather than another node showing
     * the same label.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    private fun go(nav: NavHostController, route: String) = rule.runOnUiThread { nav.navigate(route) }

    private fun open(nav: NavHostController, route: String, text: String) {
        go(nav, route)
        await { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachProviderLoginSignsItsFanInThroughItsPageAndTheStoredTokenOutlivesARestart() {
        val nav = rule.showGraph()
        listOf(
            "loginDruid/isDeleteAccount=false/isRegisterClick=false" to "druid/login",
            "loginDsp/isDeleteAccount=false/isRegisterClick=true" to "dsp/sign-up",
            "loginUeno/isRegisterClick=false" to "dsp/login",
            "loginUnidy/isRegisterClick=false" to "dsp/login",
        ).forEachIndexed { i, (route, page) ->
            go(nav, route)
            // The provider's web view is found by the last URL it loaded, the server base plus the
            // page for that route; the register flag on the second route leads to the sign-up page
            // instead.
            await { rule.webViews().any { shadowOf(it).lastLoadedUrl == base + page } }
            val web = rule.webViews().first { shadowOf(it).lastLoadedUrl == base + page }
            val back = providerLogin(base + page, "fan$i@example.com")
            rule.runOnUiThread { shadowOf(web).webViewClient.onPageStarted(web, back, null) }
            // Each sign-in counts as done once the session holds that fan's e-mail and the login
            // web view has been removed.
            await { session.currentUser?.email == "fan$i@example.com" && rule.webViews().isEmpty() }
        }
        // The last login, index 3, is the one cached locally.
        assertEquals("fan3@example.com", runBlocking { component.fanLocalDataSourceProvider.get().cachedUser()!!.email })

        // A fresh Session started from the stored data stands for a restart. It must restore the
        // profile id, the e-mail and the same access token.
        val restarted = Session()
        runBlocking { component.profileRepositoryProvider.get().startSession(restarted) }
        assertEquals(listOf(session.user?.id, "fan3@example.com"), listOf(restarted.profile?.id, restarted.currentUser?.email))
        assertEquals(session.accessToken, restarted.accessToken)
    }

    @Test
    fun sportsAllianceSignInShowsAWrongPasswordsErrorAndItsProfileSignsOut() {
        val nav = rule.showGraph()
        open(nav, "signInSportsAlliance", "User name")
        rule.onNodeWithText("User name").performTextInput("ana")
        rule.onNodeWithText("Password").performTextInput("wrong")
        click("Log in")
        // The server's 401 for the wrong password shows as text containing HTTP 401, and no user
        // is set.
        await { rule.onAllNodesWithText("HTTP 401", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertNull(session.currentUser)

        rule.onNodeWithText("Password").performTextReplacement("secret")
        click("Log in")
        // Success is when the profile is set and navigation has left the sign-in route.
        await { session.userProfile?.id == "sa-1" && nav.currentDestination?.route != "signInSportsAlliance" }
        assertEquals("ana@example.com", session.currentUser?.email)

        // The account URL is passed as one encoded path segment, so its query stays part of the
        // argument and the web view loads it unchanged.
        open(nav, "sportsAllianceWebViewScreen/" + Uri.encode("https://club.example.com/account?tab=1"), "Delete account")
        assertEquals("https://club.example.com/account?tab=1", shadowOf(rule.webViews().single()).lastLoadedUrl)
        click("Log out")
        await { session.currentUser == null }
        // Logging out clears the user and leaves an empty access token, not null.
        assertEquals("", session.accessToken)
    }

    @Test
    fun theConsentsScreenSignsAProspectUpWithTheChoicesAndGrantsConsent() {
        val nav = rule.showGraph()
        go(nav, NavActionsGallery)
        // The consent navigator is opened with the gallery as the current destination; after Save
        // the graph is back on that gallery route.
        rule.runOnUiThread { rule.activity.navState.consentNavigator().navigate(nav, fromConsent = false) }
        await { rule.onAllNodesWithText("Newsletter").fetchSemanticsNodes().isNotEmpty() }
        click("Legal conditions")
        // The legal link navigates to a route whose url argument is the legal page; popping it
        // returns to the form.
        await { nav.currentBackStackEntry?.arguments?.getString("url") == "https://club.example.com/legal" }
        rule.runOnUiThread { nav.popBackStack() }

        // Only the second toggle is switched on before saving, and the server later holds exactly
        // one consent, co1.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("E-mail").performTextInput("eva@example.com")
        rule.onNodeWithText("Password").performTextInput("pw")
        click("Save")
        await { nav.currentDestination?.route == "galleryDetail/?galleryId={galleryId}" }
        assertTrue(rule.activity.navState.isConsentGranted)

        // The prospect is looked up on the server by e-mail so the consents saved for it can be
        // read back.
        val eva = runBlocking { component.profileRepositoryProvider.get().getTokenUser("eva@example.com").uuid!! }
        val consents = runBlocking { component.prospectRepositoryProvider.get().getConsents(eva) }
        assertEquals(listOf("co1"), consents.consents!!.map { it.id })
    }

    @Test
    fun accountActionsDeleteTheFanAndChooseTheLanguageThePolicyComesIn() {
        // A signed-in fan is set up before the graph is shown, so the account actions apply to
        // fan-1.
        standIn.signInPassHolder()
        val nav = rule.showGraph()
        open(nav, "accountActionsUeno/deleteAccount", "Delete account")
        click("Delete account")
        await { session.currentUser == null && nav.currentDestination?.route?.startsWith("generic") == true }
        val gone = runCatching { runBlocking { component.profileRepositoryProvider.get().getExternalIdentities("fan-1") } }
        // After deletion the server no longer knows fan-1's identities and answers 404.
        assertEquals(404, (gone.exceptionOrNull() as HttpException).code())

        open(nav, "profileUnidy/languages", "Español")
        click("Español")
        await { session.language == "es" }
        // The chosen language is also stored with the guest, not only in the session.
        assertEquals("es", runBlocking { component.guestLocalDataSourceProvider.get().getGuest()!!.language })
        open(nav, "privacyPolicy", "Política de privacidad 2.1")
        click("Accept")
        await { nav.currentDestination?.route == "profileUnidy/{actionType}" }
    }

    private companion object {
        val NavActionsGallery = buttons.NavActions.galleryRoute("n6")
    }
}
