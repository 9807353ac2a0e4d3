/*
 * Logs in to pass DP1 with a code through RalriVelLoginCoroutine, then resends a ticket email with
 * ResendEmailAction. Both are built over the profile repository and run by invoking them. The
 * resend test logs in with the accepted code first.
 */
package app.repositories

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The digital pass through ProfileRepository as AppComponent builds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PassRepositoryTest {
    @get:Rule
    val standIn = StandIn()

    private val repository get() = standIn.component.profileRepositoryProvider.get()

    /**
     * Runs the login for pass DP1 with the given code; a rejected code throws out of runBlocking.
     */
    private fun login(code: String) = runBlocking { RalriVelLoginCoroutine("DP1", code, "token", "secret", repository, "ralrivel/login")() }

    @Test
    fun passLoginWithAWrongCodeFails() {
        assertThrows(Exception::class.java) { login("0000") }
    }

    @Test
    fun ticketEmailIsResentToTheGivenAddress() = runBlocking {
        login("1234")
        // Resends ticket 101 of DP1 to the given address; the reply is read as a map and must echo
        // that address.
        val resend = ResendEmailAction(repository, "ralrivel/DP1/tickets/101/resend", "eva@example.com", "es")
        val sent = resend() as Map<*, *>
        assertEquals("eva@example.com", sent["email"])
    }
}
