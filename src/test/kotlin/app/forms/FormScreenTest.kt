package app.forms

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.modules.FormModule
import app.repositories.StandIn
import app.repositories.awaitMain
import app.repositories.show
import com.laliga.maker.core.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presets.FormPreset

/** A CMS form's questions answered on its screen, through the validator, and sent to the stand-in. */
@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
class FormScreenTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aRequiredChoiceLeftEmptyBlocksTheSendUntilChosen() {
        val questions = listOf(
            mapOf("id" to "name", "type" to "text", "mandatory" to true),
            mapOf("id" to "team", "type" to "select", "mandatory" to true, "options" to listOf("Home", "Away")),
        )
        val module = FormModule("mod-form", mapOf("fields" to questions), null, "", "", false, false)
        val vm = ViewModelProvider(rule.activity)[FormViewModel::class.java]
        rule.show { FormScreen(vm, module, FormPreset(firstName = "Contact"), {}, SnackbarHostState()) }

        rule.onNodeWithText("name").performTextInput("Ana")
        rule.onNodeWithText("Send").performClick()
        assertEquals(false, vm.sending["Contact"])

        rule.onNodeWithText("Away").performClick()
        rule.onNodeWithText("Send").performClick()
        awaitMain { vm.sent["Contact"] == true }
        assertEquals("""{"name":"Ana","team":"Away"}""", standIn.server.formResponses["mod-form"]!!.single().toString())
    }
}
