/*
 * Loads the teams through the activity-scoped FavTeamViewModel, then renders FavTeamScreen with
 * its own state holders and checks that state. The screen writes the preselected team into
 * selectedTeamId and turns canContinue on. A later click updates both that state and the
 * onSelectedTeam callback.
 */
package favteam

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.repositories.ScreenTest
import app.repositories.awaitMain
import app.repositories.show
import com.laliga.maker.core.MainActivity
import ne.FavTeamViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The favourite-team choice as MainActivity shows it, with the competition's teams from the stand-in. */
class FavTeamScreenTest : ScreenTest() {
    @Test
    fun theFirstTeamIsPreselectedAndAnotherCanBeChosen() {
        val selected = mutableStateOf("")
        val canContinue = mutableStateOf(false)
        var chosen = ""
        // ViewModelProvider on the activity returns the instance kept in that activity's store.
        // loadTeams is started on it, and awaitMain polls until loadingState reports that loading
        // has ended.
        val vm = ViewModelProvider(rule.activity)[FavTeamViewModel::class.java]
        vm.loadTeams(rule.activity)
        awaitMain { !vm.loadingState.value.isLoading }
        rule.show {
            FavTeamScreen(selectedTeamId = selected, canContinue = canContinue, paddingValues = PaddingValues(),
                context = LocalContext.current, onSelectedTeam = { chosen = it })
        }
        // The second team's name appearing marks the list as rendered, so the preselection is only
        // checked after it.
        awaitMain { rule.onAllNodesWithText("Riverside").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Choose your favourite team").assertExists()
        // selected starts empty, so "t1" here can only have been written by the screen.
        assertEquals("t1", selected.value)
        assertTrue(canContinue.value)

        // Riverside is expected to be team t2. The click must reach both the shared state and the
        // callback.
        rule.onNodeWithText("Riverside").performClick()
        assertEquals("t2", selected.value)
        assertEquals("t2", chosen)
    }
}
