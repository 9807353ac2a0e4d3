/*
 * Exercises ManOfTheMatchViewModel through its lambda wrappers, on a view model taken from a
 * launched MainActivity with the StandIn rule serving the backend. withViewModel runs the body
 * inside runBlocking and closes the activity controller afterwards.
 */
package app.mom

import androidx.lifecycle.ViewModelProvider
import app.repositories.StandIn
import com.laliga.maker.core.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManOfTheMatchTest {
    @get:Rule
    val standIn = StandIn()

    private fun <T> withViewModel(block: suspend (ManOfTheMatchViewModel) -> T): T =
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            runBlocking { block(ViewModelProvider(it.get())[ManOfTheMatchViewModel::class.java]) }
        }

    @Test
    fun anEmptyMatchIdLoadsNothing() = withViewModel { viewModel ->
        GetManOfTheMatchLambda(viewModel, "")()
        // With an empty id the state stays at its loading value, because nothing replaces it.
        assertEquals(true, viewModel.manOfTheMatch.value.isLoading)
    }

    @Test
    fun theTokenIsStoredOnlyWhenNoneIsStored() = withViewModel { viewModel ->
        GetMelmeTixTokenLambda(viewModel)()
        assertEquals(null, viewModel.melmeTixToken.value)
        StoreMelmeTixTokenLambda(viewModel, "first")()
        // The second store is ignored because a token is already stored.
        StoreMelmeTixTokenLambda(viewModel, "second")()
        assertEquals("first", viewModel.dataStore.getString(viewModel.tokenKey))
        assertEquals("first", viewModel.melmeTixToken.value)
        // An empty stored string reads back as no token.
        viewModel.dataStore.putString(viewModel.tokenKey, "")
        GetMelmeTixTokenLambda(viewModel)()
        assertEquals(null, viewModel.melmeTixToken.value)
    }
}
