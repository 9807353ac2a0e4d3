/*
 * Runs each use case on a repository from AppComponent and unwraps successes with value()!!, so a
 * Failure stops the test at that line. Two flows are covered. In the first, a username/password
 * sign-in gives a user id and session id that feed the user lookup and the account deletion. In
 * the second, a token exchange stores an access token and gives a fan id that feed the profile,
 * interest, favourite and identity calls after it.
 */
package authentication

import app.repositories.StandIn
import auth.sportsalliance.DeleteAccountSportsAllianceUseCase
import auth.sportsalliance.GetUserAccountExistsSportsAllianceUseCase
import auth.sportsalliance.GetUserSportsAllianceUseCase
import auth.sportsalliance.PostUserAuthTokenSportsAllianceUseCase
import authentication.druid.GetTokenProspectUserUseCase
import authentication.druid.PostFavouritesDruidUseCase
import authentication.druid.PostInterestsDruidUseCase
import authentication.usecases.dsp.GetExternalIdentitiesDspUseCase
import authentication.usecases.dsp.GetFanMeUserUseCase
import authentication.usecases.dsp.GetFavouritesDspUseCase
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenRequestSportsAllianceDto
import kotlinx.coroutines.runBlocking
import model.Interest
import models.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import t8.NavState

/** The sign-in and fan identity use cases over the repositories AppComponent builds. */
@RunWith(RobolectricTestRunner::class)
class IdentityUseCasesTest {
    @get:Rule
    val standIn = StandIn()

    private val component get() = standIn.component

    @Test
    fun sportsAllianceSignInUserAndAccountDeletion() = runBlocking {
        val repository = component.sportsAllianceRepositoryProvider.get()
        val signIn = PostUserAuthTokenSportsAllianceUseCase(repository)
        // A wrong password comes back as a Failure result, not as a thrown exception.
        assertTrue(signIn.postUserAuthToken(UserAuthTokenRequestSportsAllianceDto("ana", "wrong")) is Result.Failure)
        val token = signIn.postUserAuthToken(UserAuthTokenRequestSportsAllianceDto("ana", "secret")).value()!!
        assertEquals("Garcia", GetUserSportsAllianceUseCase(repository).getUser(token.userId, token.sessionId).value()!!.lastName)

        val exists = GetUserAccountExistsSportsAllianceUseCase(repository)
        assertEquals("sa-1", exists.getUserAccountExists("sa-1").value()!!.userId)
        // Deleting with the signed-in ids succeeds, and the same account lookup then fails, so the
        // account is gone on the server.
        assertTrue(DeleteAccountSportsAllianceUseCase(repository, NavState()).deleteAccount(token.userId, token.sessionId) is Result.Success)
        assertTrue(exists.getUserAccountExists("sa-1") is Result.Failure)
    }

    @Test
    fun tokenExchangeGivesTheFanWhoseProfileFavouritesInterestsAndIdentitiesFollow() = runBlocking {
        val repository = component.profileRepositoryProvider.get()
        val fan = GetTokenProspectUserUseCase(repository)("ana@example.com").value()!!
        assertEquals("fan-1", fan.id)
        // The access token is read from local storage, where the exchange saved it, not from the
        // use case's result.
        val token = component.authLocalDataSourceProvider.get().getFanToken()!!.accessToken

        val profile = GetFanMeUserUseCase(repository)(token).value()!!
        assertEquals(listOf("Ana", "Garcia"), listOf(profile.name, profile.surname))
        assertEquals(UserType.FAN, profile.userType)
        assertTrue(PostInterestsDruidUseCase(repository).saveInterests(token, listOf(Interest("i1"))) is Result.Success)
        // The save's own result goes unchecked; the favourites read below shows whether t1 was
        // stored for this fan.
        PostFavouritesDruidUseCase(repository).saveFavourites(fan.id, "t1", token)
        assertEquals("t1", GetFavouritesDspUseCase(repository).getFavourites(fan.id).value()!!.itemId)
        // External identities come back as a map from identity name to its id.
        assertEquals(mapOf("clientDspId" to "dsp-001", "att" to "att-001"),
            GetExternalIdentitiesDspUseCase(repository)(fan.id).value()!!.identities)
    }
}
