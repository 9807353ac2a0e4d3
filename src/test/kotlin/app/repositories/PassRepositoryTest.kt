package app.repositories

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The digital pass through ProfileRepository as AppComponent builds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PassRepositoryTest {
    @get:Rule
    val standIn = StandIn()

    private val repository get() = standIn.component.profileRepositoryProvider.get()

    private fun login(code: String) = runBlocking { RalriVelLoginCoroutine("DP1", code, "token", "secret", repository, "ralrivel/login")() }

    @Test
    fun passLoginOpensItsTicketsAndTheirDetail() = runBlocking {
        val beforeLogin = assertThrows(HttpException::class.java) { runBlocking { repository.getRalriVelTickets("DP1") } }
        assertEquals(401, beforeLogin.code())

        assertTrue(login("1234").token!!.isNotEmpty())
        assertEquals(listOf(101, 102), repository.getRalriVelTickets("DP1").data!!.map { it.id })
        val ticket = repository.getRalriVelTicket("DP1", "102", "m6")
        assertEquals("available", ticket.status)
        assertEquals("Riverside v Lakeside", ticket.game!!.name)
    }

    @Test
    fun passLoginWithAWrongCodeFailsWithTheServersMessage() {
        val error = assertThrows(Exception::class.java) { login("0000") }
        assertEquals("Wrong pass number or code", error.message)
    }

    @Test
    fun ticketEmailIsResentToTheGivenAddress() = runBlocking {
        login("1234")
        val resend = ResendEmailAction(repository, "ralrivel/DP1/tickets/101/resend", "eva@example.com", "es")
        resend()
        val second = resend() as Map<*, *>
        assertEquals("eva@example.com", second["email"])
        assertEquals(2.0, second["count"])
    }
}
