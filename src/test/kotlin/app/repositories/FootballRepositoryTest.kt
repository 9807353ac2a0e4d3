/*
 * Tests the football repository from AppComponent against the StandIn server: a live match,
 * fixtures, games with tickets, ticket prices, head-to-head, squad, player and teams. It also
 * checks the error raised for an empty classification. The football getter fetches from the
 * provider on every use, so each call goes through whatever the component hands out at that
 * moment.
 */
package app.repositories

import app.errors.ContentException
import config.ApiEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FootballRepositoryTest {
    @get:Rule
    val standIn = StandIn()

    private val football get() = standIn.component.footballRepositoryProvider.get()

    @Test
    fun matchCentreFixturesAndTickets() = runBlocking {
        val match = football.getMatch("m4", "client")
        assertEquals("live", match.status)
        assertEquals("Hillside", match.homeTeam?.name)
        assertEquals(listOf("m3", "m4", "m5", "m6"), football.getGamesByCompetitionAndModule("1", "1", "fixtures").data?.map { it.id })
        // Of the four fixtures in competition 1, only m5 and m6 come back as having tickets.
        assertEquals(listOf("m5", "m6"), football.getGamesWithTickets(ApiEnvironment.CLIENT, "1", null).data?.map { it.id })
        assertEquals("35", football.getTicketing("m5").priceFrom)
        val h2h = football.getH2hMatch("client", "t1", "t2")
        // Head-to-head for t1 against t2 is one match, m1, counted as one win and no loss.
        assertEquals(listOf(listOf("m1"), 1, 0), listOf(h2h.data?.map { it.id }, h2h.wins, h2h.losses))
    }

    @Test
    fun squadPlayerAndTeams() = runBlocking {
        assertEquals(listOf("p1", "p2", "p3"), football.getSquadBySource("client", "1", "t1").data?.map { it.id })
        val player = football.getDetailPlayerBySource("client", "p1")
        assertEquals("Forward", player.position?.name)
        assertEquals("City FC", player.team?.name)
        assertEquals(4, football.getTeams(1, 1).total)
    }

    @Test
    fun anEmptyMatchCentreTableIsAContentError() {
        // Team t9 has no classification rows, and the empty table is raised as a ContentException
        // with this errorCode instead of being returned empty.
        val emptyMatchCentre = assertThrows(ContentException::class.java) {
            runBlocking { football.getClassificationMatchCenterBySource("client", "1", "t9", "1") }
        }
        assertEquals("Classification match center is empty", emptyMatchCentre.errorCode)
    }
}
