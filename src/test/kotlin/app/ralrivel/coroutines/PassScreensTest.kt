package app.ralrivel.coroutines

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import app.repositories.StandIn
import app.repositories.awaitMain
import app.repositories.show
import app.repositories.signInPassHolder
import com.laliga.maker.core.MainActivity
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

/** The digital pass's screens as MainActivity shows them, against the stand-in. */
// A sandbox of their own (instrumenting one more package makes Robolectric load the classes anew),
// so no Compose dispatcher state left by the other tests' activities reaches these.
@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
class PassScreensTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theLoginFormOpensThePass() {
        standIn.signInPassHolder()
        rule.show { RalriVelComposables.RalriVelForm(0, 0, Modifier) }
        listOf("Pass number" to "DP1", "Code" to "1234", "Token" to "t", "Secret" to "s").forEach { (label, value) ->
            rule.onNodeWithText(label).performTextInput(value)
        }
        rule.onNodeWithText("Log in").performClick()
        val vm = ViewModelProvider(rule.activity)[RalriVelViewModel::class.java]
        awaitMain { !vm.loginToken.value.isNullOrEmpty() }
        assertTrue(!vm.loginState.value.hasError)
    }

    @Test
    fun myTicketsListsThePasssTickets() {
        standIn.signInPassHolder()
        val vm = ViewModelProvider(rule.activity)[RalriVelViewModel::class.java]
        runBlocking { LoginRalriVelJob(vm, "DP1", "1234", "t", "s").execute() }
        rule.show {
            RalriVelTicketsScreen(rememberNavController(), SnackbarHostState(), "DP1", goToRalriVel = {}, onBack = {})
        }
        awaitMain { rule.onAllNodesWithText("City FC v Hillside").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Riverside v Lakeside").assertExists()
    }

    @Test
    fun personalDataIsEditedWithTheCountryPicker() {
        val vm = ViewModelProvider(rule.activity)[RalriVelViewModel::class.java]
        standIn.signInPassHolder()
        runBlocking { LoginRalriVelJob(vm, "DP1", "1234", "t", "s").execute() }
        rule.show { RalriVelFormComposables.FormField("ana@example.com", enabled = true) }
        awaitMain { vm.countriesState.value.countries.data.isNotEmpty() && rule.onAllNodesWithText("Garcia").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Issuing country").performScrollTo().performClick()
        rule.onNodeWithText("France").performClick()
        rule.onNodeWithText("Save").performScrollTo().performClick()
        awaitMain { vm.personalDataState.value.result != null }
        runBlocking { LoadPersonalDataJob(vm, "ana@example.com").execute() }
        assertEquals("FR", (vm.personalDataLoadState.value.result as Result.Success).value.issuingCountry)
    }
}
