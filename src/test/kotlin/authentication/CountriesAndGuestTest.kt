/*
 * Runs a country lookup by code and a guest lookup by id against the StandIn server, through the
 * repositories AppComponent builds. Both use cases return Result: the test casts to Success to
 * read a value and expects a Failure, not a thrown exception, for an unknown guest.
 */
package authentication

import app.repositories.StandIn
import authentication.usecases.dsp.GetCountriesUseCase
import authentication.usecases.dsp.GetGuestUserDspUseCase
import kb.CountryModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

@RunWith(RobolectricTestRunner::class)
class CountriesAndGuestTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun countriesByCodeAndTheGuestUser() = runBlocking {
        // The code ES gives a single country with its name and dialling prefix.
        val countries = GetCountriesUseCase(standIn.component.profileRepositoryProvider.get())("ES")
        assertEquals(listOf(CountryModel("ES", "Spain", "+34")), (countries as Result.Success).value.countries)
        val guests = GetGuestUserDspUseCase(standIn.component.guestUserRepositoryProvider.get())
        assertEquals("guest-1", (guests("guest-1") as Result.Success).value.guestId)
        assertTrue(guests("nobody") is Result.Failure)
    }
}
