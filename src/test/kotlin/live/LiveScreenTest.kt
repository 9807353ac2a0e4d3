/*
 * Builds MatchCentreViewModel with itemId "m1" and competitionId "1" as its default arguments and
 * waits for its match. It then sets LiveScreen as the activity's content and clicks through the
 * tabs. The RuleChain applies UiDispatcherReset outermost, then standIn, then the compose rule, so
 * MainActivity is launched with the other two already in effect and is torn down before them.
 */
package live

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.repositories.StandIn
import app.repositories.UiDispatcherReset
import app.repositories.awaitMain
import com.laliga.maker.core.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import tabmodel.TabItem

@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val standIn = StandIn()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(UiDispatcherReset()).around(standIn).around(compose)

    @Test
    fun theMatchCentreShowsTheMatchAndEachTabItsPage() {
        val activity = compose.activity
        // Copies the activity's default extras and adds a bundle under DEFAULT_ARGS_KEY, which is
        // where a SavedStateHandle built from these extras takes its initial arguments.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf("itemId" to "m1", "competitionId" to "1")
        val viewModel = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[MatchCentreViewModel::class.java]
        awaitMain { viewModel.match.value != null }
        // The match is expected to have loaded as Result.Success; any other result makes this cast
        // throw.
        val match = (viewModel.match.value as Result.Success).value
        // A null classification gives null here and fails against 4. Otherwise its result must be
        // a success with four rows.
        assertEquals(4, match.classification?.let { (it.result as Result.Success).value?.rows?.size })
        val tabs = listOf("summary" to "Summary", "feed" to "Feed", "stats" to "Stats", "lineups" to "Line-ups").map { TabItem(it.first, it.second) }
        // setContent has to run on the UI thread, and it replaces whatever MainActivity was
        // showing.
        compose.runOnUiThread {
            activity.setContent { LiveScreen(tabs, viewModel.source, match, 0, null, null, {}, { _, _ -> }, {}, {}) }
        }
        compose.onNodeWithText("City FC 2 - 1 Riverside").assertExists()
        for ((tab, text) in listOf("Feed" to "52' Puig heads it in.", "Stats" to "possession", "Line-ups" to "9 Marc Puig")) {
            compose.onNodeWithText(tab).performClick()
            // A tab's page may fill in after the click, so each text is polled for up to 5000 ms
            // rather than asserted at once.
            compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
