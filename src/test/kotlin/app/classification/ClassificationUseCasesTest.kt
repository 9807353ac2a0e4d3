/*
 * Runs the classification and edition use cases against the football repository from standIn's
 * component. Each test checks both the mapped result and the path the server last recorded, which
 * shows the API prefix that each environment and preset selects.
 */
package app.classification

import app.errors.ContentException
import app.errors.ErrorCode
import app.repositories.StandIn
import config.ApiEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presets.FormPreset
import result.Result

@RunWith(RobolectricTestRunner::class)
class ClassificationUseCasesTest {
    /**
     * The rule supplies the component that builds the repository and the server whose recorded
     * paths lastPath reads.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use takes a fresh get() from the provider once the rule has set up the
     * component.
     */
    private val football get() = standIn.component.footballRepositoryProvider.get()

    private fun lastPath() = standIn.server.paths.last()

    @Test
    fun standingsForTheCompetitionTheTeamAndTheMatchCentre() = runBlocking {
        val table = GetClassificationCompetitionUseCase(football)(
            FormPreset(environment = ApiEnvironment.MIXED, competitionId = "1", round = "regular", group = "A")).value()!!
        // Rows come back in table order, not in team-id order.
        assertEquals(listOf("t1", "t3", "t4", "t2"), table.rows.map { it.team.id })
        assertEquals(4, table.visibleRows)
        assertEquals("City FC", table.rows.first().team.name)
        // A competition table in the MIXED environment is requested through /msfootball/.
        assertTrue(lastPath().contains("/msfootball/"))

        val team = GetClassificationUseCase(football)(ApiEnvironment.MIXED, "1", FormPreset(teamId = "t3")).value()!!
        assertEquals(listOf(2), team.rows.map { it.position })
        // With a teamId preset in MIXED, the request goes through /msmasterfootball/. The next
        // call, in CLIENT with no team, goes through /msfootball/.
        assertTrue(lastPath().contains("/msmasterfootball/"))
        // The result is ignored; the call is made only for the path it records.
        GetClassificationUseCase(football)(ApiEnvironment.CLIENT, "1", FormPreset())
        assertTrue(lastPath().contains("/msfootball/"))

        val matchCentre = GetClassificationMatchCenterUseCase(football)("client", "1", "t1", "1").value()!!
        assertEquals(3, matchCentre.rows.single().points)
    }

    @Test
    fun anotherRoundHasNoStandings() = runBlocking {
        // A round with no standings comes back as a Failure whose cause is a ContentException
        // carrying the classification error code.
        val failure = GetClassificationCompetitionUseCase(football)(FormPreset(competitionId = "1", round = "cup")) as Result.Failure
        assertEquals(ErrorCode.CLASSIFICATION.code(), (failure.error.cause as ContentException).errorCode)
    }

    @Test
    fun currentEditionAndNoneWithoutAPreset() = runBlocking {
        val edition = GetEditionsCurrentUseCase(football)(
            FormPreset(environment = ApiEnvironment.CLIENT, competitionId = "1", seasonId = "2024")).value()!!
        assertEquals("League 2024/25", edition.name)
        assertEquals(2, edition.currentGameweek)
        // Passing a null preset yields a Failure.
        assertTrue(GetEditionsCurrentUseCase(football)(null) is Result.Failure)
    }
}
