/*
 * Drives FormScreen in Compose UI tests. The first test shows a form directly, with a required
 * text question and a required choice, and checks that the send is blocked until both are filled.
 * The second test opens the whole graph's form page and picks a file through a faked activity
 * result. It then checks the server's recorded response and its uploads.
 */
package app.forms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.mapper.getFullName
import app.modules.FormModule
import app.repositories.ScreenTest
import app.repositories.awaitLoaded
import app.repositories.awaitMain
import app.repositories.show
import app.repositories.showGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presets.FormPreset
import java.io.File

/** A CMS form's questions answered on its screen, through the validator, and sent to the stand-in. */
class FormScreenTest : ScreenTest() {
    @Test
    fun aRequiredChoiceLeftEmptyBlocksTheSendUntilChosen() {
        val questions = listOf(
            mapOf("id" to "name", "type" to "text", "mandatory" to true),
            mapOf("id" to "team", "type" to "select", "mandatory" to true, "options" to listOf("Home", "Away")),
        )
        // The questions go under "fields". Both are mandatory, so the form can be sent only after
        // both are answered.
        val module = FormModule("mod-form", mapOf("fields" to questions), null, "", "", false, false)
        // The view model comes from the activity's ViewModelProvider, so the test reads the same
        // instance whose sending and sent maps the screen updates.
        val vm = ViewModelProvider(rule.activity)[FormViewModel::class.java]
        // The sending and sent maps are keyed by this preset's getFullName().
        val preset = FormPreset(firstName = "Contact")
        rule.show { FormScreen(vm, module, preset, {}, SnackbarHostState()) }

        rule.onNodeWithText("name").performTextInput("Ana")
        rule.onNodeWithText("Send").performClick()
        // With the choice still empty, the send is refused and sending stays false for this form.
        assertEquals(false, vm.sending[preset.getFullName()])

        rule.onNodeWithText("Away").performClick()
        rule.onNodeWithText("Send").performClick()
        // Waits until sent is true for this form.
        awaitMain { vm.sent[preset.getFullName()] == true }
        // The single recorded response maps each question's id to its answer, whether it was typed
        // or chosen.
        assertEquals("""{"name":"Ana","team":"Away"}""", standIn.server.formResponses["mod-form"]!!.single().toString())
    }

    @Test
    fun aPagesFormIsSentWithItsPickedFile() {
        rule.showGraph()
        // Allows up to ten seconds for the form page to appear, then waits for awaitLoaded before
        // typing.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Write to us").fetchSemanticsNodes().isNotEmpty() }
        rule.awaitLoaded(standIn.server)
        rule.onNodeWithText("name").performScrollTo().performTextInput("Ana")
        // The click starts an activity for a result, which the next lines answer.
        rule.onNodeWithText("Choose a file").performScrollTo().performClick()
        val cv = File.createTempFile("cv-ana", ".txt").apply { writeText("Ana's CV") }
        rule.runOnUiThread {
            val activity = shadowOf(rule.activity)
            // Answers the picker's intent with RESULT_OK and the temp file's URI, as a file
            // chooser would.
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
        }
        // The picked file's name is shown once the screen has handled the result.
        rule.onNodeWithText(cv.name).assertExists()

        rule.onNodeWithText("email").performScrollTo().performTextInput("ana@example.com")
        rule.onNodeWithText("Send").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Thank you, your answers were sent.").fetchSemanticsNodes().isNotEmpty() }
        val sent = standIn.server.formResponses["mod-form"]!!.single().asJsonObject
        assertEquals(listOf("Ana", "ana@example.com"), listOf(sent["name"].asString, sent["email"].asString))
        // The cv answer is an upload URL. After the server's base URL and "uploads/" are stripped,
        // what remains must be among the server's recorded uploads.
        assertTrue(sent["cv"].asString.removePrefix(standIn.server.baseUrl + "uploads/") in standIn.server.uploads)
    }
}
