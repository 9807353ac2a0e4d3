package app.profile

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.local.AuthLocalDataSource
import app.navigation.loadInto
import app.repositories.ErrorMapper
import app.repositories.FanMePatchCoroutine
import app.repositories.ProfileRepository
import app.repositories.RalriVelError
import app.session.Session
import authentication.druid.PostFavouritesDruidUseCase
import authentication.druid.PostInterestsDruidUseCase
import authentication.usecases.dsp.GetFanMeUserUseCase
import authentication.usecases.dsp.GetFavouritesDspUseCase
import com.laliga.maker.repositories.remote.dto.onboarding.WelcomeDto
import com.laliga.maker.repositories.remote.dto.profile.AccountsUrlDto
import model.Interest
import models.FanMeProfile
import models.FavouritesModel
import result.Result
import timber.log.Timber

private fun Session.fanId() = userProfile?.id.orEmpty()

/** The token the fan's sign-in stored, which the fan's own DSP calls send. */
private suspend fun AuthLocalDataSource.fanToken() = getFanToken()?.accessToken.orEmpty()

/** The signed-in fan's favourite, and the choice of a new one (a team, a player). */
class FavouritesViewModel(
    private val session: Session,
    private val getFavourites: GetFavouritesDspUseCase,
    private val postFavourites: PostFavouritesDruidUseCase,
    private val auth: AuthLocalDataSource,
) : ViewModel() {
    val favourite = mutableStateOf<Result<RalriVelError, FavouritesModel>?>(null)

    fun load() = loadInto(favourite) { getFavourites.getFavourites(session.fanId()) }

    suspend fun save(itemId: String) = postFavourites.saveFavourites(session.fanId(), itemId, auth.fanToken())
}

/** The signed-in fan's interests and the saving of those kept. */
class InterestsViewModel(
    private val session: Session,
    private val profile: ProfileRepository,
    private val postInterests: PostInterestsDruidUseCase,
    private val auth: AuthLocalDataSource,
) : ViewModel() {
    val interests = mutableStateOf<Result<RalriVelError, List<Interest>>?>(null)

    fun load() = loadInto(interests) { Result.Success(profile.getInterests(session.fanId()).data.orEmpty().map { Interest(it) }) }

    suspend fun save(kept: List<Interest>) = postInterests.saveInterests(auth.fanToken(), kept)
}

/** The onboarding's welcome. */
class WelcomeViewModel(private val profile: ProfileRepository) : ViewModel() {
    val welcome = mutableStateOf<Result<RalriVelError, WelcomeDto>?>(null)

    fun load() = loadInto(welcome) { Result.Success(profile.getWelcome()) }
}

/** The signed-in fan's account pages (edit, unsubscribe, log out), kept by the repository as it reads them. */
class AccountViewModel(private val session: Session, private val profile: ProfileRepository) : ViewModel() {
    val urls = mutableStateOf<Result<RalriVelError, AccountsUrlDto>?>(null)

    fun load() = loadInto(urls) { Result.Success(profile.getProfileUrl(session.fanId())) }
}

/** Who is signed in, and their DSP profile and its patch. */
class FanProfileViewModel(
    private val session: Session,
    private val getFanMe: GetFanMeUserUseCase,
    private val profile: ProfileRepository,
    private val auth: AuthLocalDataSource,
) : ViewModel() {
    val fan = mutableStateOf<Result<RalriVelError, FanMeProfile>?>(null)

    fun isSignedIn() = session.userProfile != null

    fun user() = session.getUser()

    fun load() = loadInto(fan) { getFanMe(auth.fanToken()) }

    /** Patches the fan with [nickname], keeping the rest of what the patch sends as it is. */
    suspend fun save(fan: FanMeProfile, nickname: String): Result<RalriVelError, Any> = try {
        Result.Success(FanMePatchCoroutine(fan.uuid, fan.language, nickname, fan.avatar, fan.newsletter, profile, auth.fanToken())())
    } catch (t: Throwable) {
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
