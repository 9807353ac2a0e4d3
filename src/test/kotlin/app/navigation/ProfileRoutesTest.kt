/*
 * Opens each profile route directly in the app's graph and checks its content, its saved
 * notification choices and the editing of the profile. The tests read results back through the
 * profile repository and poll with waitUntil until the server-side state matches. signIn returns
 * the fan token that the later reads need.
 */
package app.navigation

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.repositories.ScreenTest
import app.repositories.open
import app.repositories.showGraph
import app.repositories.signInPassHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile's routes in the app's graph, against the stand-in. */
class ProfileRoutesTest : ScreenTest() {
    /**
     * This is a getter, so each use fetches the repository from the provider again.
     */
    private val profile get() = standIn.component.profileRepositoryProvider.get()

    /** The seed's fan signed in, with the fan token a sign-in stores; returns the token. */
    private fun signIn(): String = runBlocking {
        standIn.signInPassHolder()
        // The !! makes the test fail if the sign-in stored no access token.
        profile.getTokenUser("ana@example.com").accessToken!!
    }

    @Test
    fun eachRouteShowsItsDataAndThePredictionsAreTracked() {
        val nav = rule.showGraph()
        signIn()
        // Each pair is a route and a text it must show. All of them are opened in turn on the same
        // controller.
        listOf("onBoarding" to "Choose what you want to hear about.", "favouriteTeam" to "Riverside", "favouritePlayer" to "Marc Puig",
            "interests" to "academy", "favourites" to "team: t2", "account" to "Unsubscribe", "legalBases/x1" to "Legal bases",
            "userPredictions" to "My predictions", "notifications" to "matches",
            "editProfile" to "Garcia").forEach { (route, text) -> rule.open(nav, route, text) }
        // Filtering for exact matches shows that the predictions path was tracked exactly once,
        // even though ten routes were opened.
        assertEquals(listOf("mypredictions"), tracked.paths.filter { it == "mypredictions" })
    }

    @Test
    fun notificationChoicesAreSavedTheAllSwitchTurningEveryTopicOn() {
        standIn.signInPassHolder()
        val nav = rule.showGraph()
        rule.open(nav, "notifications", "tickets")
        // Reads the stored notification map again on every call, so the waits below poll the
        // server state.
        fun saved() = runBlocking { profile.getUserMe("fan-1").notifications }
        // The "All notifications" switch turns on all three topics, news, matches and tickets, in
        // one save.
        rule.onNodeWithText("All notifications").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(10_000) { saved() == mapOf("news" to true, "matches" to true, "tickets" to true) }
        // Turning off "news" afterwards changes only that key.
        rule.onNodeWithText("news").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(10_000) { saved() == mapOf("news" to false, "matches" to true, "tickets" to true) }
    }

    @Test
    fun anEditedProfileIsValidOnlyWithEveryInputAndIsPatched() {
        val token = signIn()
        val nav = rule.showGraph()
        rule.open(nav, "editProfile", "Garcia")
        // Clearing the surname makes the inputs invalid and disables Save, and typing a surname
        // enables it again.
        rule.onNodeWithText("Garcia").performTextClearance()
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("Surname").performTextInput("Gil")
        rule.onNodeWithText("Save").assertIsEnabled()
        // The nickname field is found by its current value "ana".
        rule.onNodeWithText("ana").performTextReplacement("anita")
        rule.onNodeWithText("Save").performClick()
        // The patched nickname is read back with the token returned by signIn.
        rule.waitUntil(10_000) { runBlocking { profile.getFanMeUser(token).nickname } == "anita" }
    }
}
