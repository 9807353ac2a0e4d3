/*
 * Builds the pass view models through appViewModel and drives them with the pass coroutines
 * against the StandIn rule's data, pass DP1 with tickets 101 and 102. loggedIn() signs in the fan
 * and logs the pass in with the right code, which most tests need first. The tests cover a failed
 * login, the ticket list before and after login, giving and recovering a ticket, the resend
 * cooldown kept across view model instances, and booking.
 */
package app.ralrivel.coroutines

import app.repositories.RalriVelError
import app.repositories.StandIn
import app.repositories.appViewModel
import app.repositories.awaitMain
import app.repositories.signInPassHolder
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

/** The digital pass's screens' view models, as the Hilt factory builds them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PassTest {
    @get:Rule
    val standIn = StandIn()

    /**
     * Runs the login job to completion for pass DP1 with the given code.
     */
    private fun login(vm: RalriVelViewModel, code: String) = runBlocking { LoginRalriVelJob(vm, "DP1", code, "token", "secret").execute() }

    private fun loggedIn(): RalriVelViewModel {
        standIn.signInPassHolder()
        return appViewModel<RalriVelViewModel>().also { login(it, "1234") }
    }

    @Test
    fun aFailedLoginDropsTheTokenOfTheLastOne() {
        val vm = loggedIn()
        assertTrue(vm.loginToken.value!!.isNotEmpty())
        assertFalse(vm.loginState.value.hasError)
        // A failed login with "0000" sets the error and empties the token instead of keeping the
        // token of the successful login before it.
        login(vm, "0000")
        assertTrue(vm.loginState.value.hasError)
        assertEquals("", vm.loginToken.value)
    }

    @Test
    fun myTicketsAreTheLoggedInPasssAndAnExpiredSessionIsNoNetworkError() = runBlocking {
        standIn.signInPassHolder()
        val tickets = appViewModel<BookTicketViewModel>()
        // Before any pass login, fetching the tickets fails, and the error is not a network error.
        tickets.getTickets()
        val expired = (tickets.uiState.value.result as Result.Failure).error
        assertFalse(expired is RalriVelError.NetworkError)

        // The login runs on a fresh RalriVelViewModel; after it, the same tickets view model lists
        // ticket 101 and then 102.
        login(appViewModel(), "1234")
        tickets.getTickets()
        assertEquals(listOf(101 to "City FC v Hillside", 102 to "Riverside v Lakeside"),
            tickets.uiState.value.result.value()!!.items.map { it.id to it.name })
    }

    @Test
    fun aTicketIsGivenToARelativeOnceAndRecovered() = runBlocking {
        loggedIn()
        val vm = appViewModel<TicketDetailViewModel>()
        // The coroutine is invoked with the runBlocking scope.
        GiveTicketCoroutine(vm, "DP1", "101")(this)
        assertTrue(vm.success)
        assertEquals("given_to_relative", vm.ticket.value!!.value()!!.status)

        // success is reset by hand so that the second attempt's outcome can be seen; giving an
        // already given ticket fails, shows the error and stops loading.
        vm.success = false
        GiveTicketCoroutine(vm, "DP1", "101")(this)
        assertFalse(vm.success)
        assertTrue(vm.showError.value)
        assertFalse(vm.state.value.isLoading)

        RecoverTicketCoroutine(vm, "DP1", "101")(this)
        assertTrue(vm.success)
        assertEquals("available", vm.ticket.value!!.value()!!.status)
    }

    @Test
    fun aResentEmailStartsTheCooldownKeptOnTheDevice() {
        loggedIn()
        val vm = appViewModel<TicketDetailViewModel>()
        runBlocking { ResendEmailCoroutine(vm, "DP1", "101")() }
        assertTrue(vm.success)
        // lastSend is set later on the main thread, so awaitMain polls until it has a value.
        awaitMain { vm.lastSend.value != null }

        val reopened = appViewModel<TicketDetailViewModel>()
        // A new instance refreshing ticket 101 gets the same lastSend back, while ticket 102 has
        // none, so the cooldown is stored per ticket.
        runBlocking { reopened.refreshTicket("DP1", "101") }
        assertEquals(vm.lastSend.value, reopened.lastSend.value)
        runBlocking { reopened.refreshTicket("DP1", "102") }
        assertNull(reopened.lastSend.value)
    }

    @Test
    fun bookingTakesTheGamesTicketsLeft() = runBlocking {
        standIn.signInPassHolder()
        val vm = appViewModel<BookTicketViewModel>()
        vm.submitInputs("DP1", "m5", arrayListOf("2024", 2, "35", "EUR", "general"))
        assertTrue(vm.bookState.value is Result.Success)
        // An empty input list makes the booking fail.
        vm.submitInputs("DP1", "m5", arrayListOf())
        assertTrue(vm.bookState.value is Result.Failure)
    }
}
