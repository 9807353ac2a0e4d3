/*
 * Renders StatsClassificationDrawer with a table loaded from the StandIn server, then checks which
 * teams show and what a row tap reports. The table is fetched through GetClassificationUseCase
 * before the content is set, so the drawer is composed with its data already in hand. Each row
 * click is recorded as the three arguments of its callback.
 */
package app.stats

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.classification.GetClassificationUseCase
import app.repositories.StandIn
import app.repositories.UiDispatcherReset
import app.stats.ui.StatsClassificationDrawer
import com.laliga.maker.core.MainActivity
import config.ApiEnvironment
import config.StatsVariant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presets.FormPreset
import state.ClassificationState

@RunWith(RobolectricTestRunner::class)
class StatsClassificationDrawerTest {
    private val standIn = StandIn()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(UiDispatcherReset()).around(standIn).around(compose)

    /**
     * Each entry holds the three strings passed to the drawer's click callback, in call order.
     */
    private val clicks = mutableListOf<List<String>>()

    private fun show(variant: StatsVariant) {
        // Loads competition 1's table on the test thread before the UI thread sets the content.
        val table = runBlocking {
            GetClassificationUseCase(standIn.component.footballRepositoryProvider.get())(ApiEnvironment.CLIENT, "1", FormPreset())
        }
        compose.runOnUiThread {
            compose.activity.setContent {
                // t1 is the team the drawer's rows are built around.
                StatsClassificationDrawer(ClassificationState(table, false), "t1", variant, { a, b, c -> clicks += listOf(a, b, c) })
            }
        }
    }

    @Test
    fun thePreviewShowsTheRowsAroundTheTeamUntilTheFullTableIsAskedFor() {
        show(StatsVariant.B)
        // Standings: City FC 4 points, Lakeside 2, Hillside 1, Riverside 0; three rows from the top.
        compose.onNodeWithText("Riverside").assertDoesNotExist()
        listOf("Lakeside", "Hillside").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("City FC").performClick()
        // Tapping City FC reports CFC, an empty string and t1.
        assertEquals(listOf(listOf("CFC", "", "t1")), clicks)
        // Asking for the full table adds the row left out before, so all four teams show.
        compose.onNodeWithText("Show full table").performClick()
        listOf("City FC", "Lakeside", "Hillside", "Riverside").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun aPreviewLongerThanTheTableShowsAllItsRows() {
        // Variant A's preview is longer than the four-row table, so every team shows without
        // asking for more.
        show(StatsVariant.A)
        listOf("City FC", "Lakeside", "Hillside", "Riverside").forEach { compose.onNodeWithText(it).assertExists() }
    }
}
