package ui.competitionplayers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.mapper.ShareAction
import app.repositories.StandIn
import app.repositories.awaitMain
import app.repositories.show
import com.laliga.maker.core.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presets.FormPreset

/** The competition players' search bar and top-bar actions, with the competition's players from the stand-in. */
// A sandbox of their own (instrumenting one more package makes Robolectric load the classes anew),
// so no Compose dispatcher state left by the other tests' activities reaches these.
@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
class CompetitionPlayersTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val vm get() = ViewModelProvider(rule.activity)[CompetitionPlayersViewModel::class.java]

    @Test
    fun typingInTheSearchBarNarrowsThePlayers() {
        vm.load(FormPreset(), "1")
        rule.show { CompetitionPlayersSearchBar(vm) }
        awaitMain { vm.players.value != null }
        assertEquals(7, vm.shownPlayers().size)
        rule.onNodeWithText("Search").performTextInput("puig")
        assertEquals(listOf("Marc Puig"), vm.shownPlayers().map { it.name })
    }

    @Test
    fun theSearchAndTheFiltersSheetAreNeverOpenTogether() {
        val sheet = mutableStateOf(false)
        var actions = emptyList<ShareAction>()
        rule.show {
            CompetitionPlayersTopBarActions(vm, FormPreset(hasSearch = true, hasPrimaryFilter = true), { actions = it },
                rememberCoroutineScope(), sheet)
        }
        val (searcher, filters) = actions.map { (it as ShareAction.Item).onClick }
        filters()
        rule.waitForIdle()
        assertTrue(sheet.value)
        searcher()
        rule.waitForIdle()
        assertTrue(vm.isSearchOpen())
        assertFalse(sheet.value)
        filters()
        rule.waitForIdle()
        assertFalse(vm.isSearchOpen())
        assertTrue(sheet.value)
    }
}
