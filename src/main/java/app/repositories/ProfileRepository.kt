/*
 * Wraps the remote profile, settings, ticket and sign-in endpoints for a fan, and keeps the local
 * token, user, guest and preference stores in step with them. Nearly every remote call sends the
 * base class's access token and either returns the body of a successful response or throws
 * HttpException when the status fails or the body is null. Some calls also persist part of what
 * they fetch: login and account URLs go to preferences, and external identities go into the stored
 * guest identifiers. The session methods tie it together: startSession makes sure a guest exists,
 * signIn obtains a fan token and then fillSession reads that stored token back, and logout or
 * deleteFan finish with signOut, which clears the local fan state.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsDspApi
import com.laliga.maker.repositories.remote.api.MsSettingsApi
import com.laliga.maker.repositories.remote.api.MsUenoApi
import com.laliga.maker.repositories.remote.api.MsUnidyApi
import com.laliga.maker.repositories.remote.dto.onboarding.UserMeDto
import com.laliga.maker.repositories.remote.dto.onboarding.WelcomeDto
import com.laliga.maker.repositories.remote.dto.profile.AccountsUrlDto
import com.laliga.maker.repositories.remote.dto.profile.CountriesInfoDto
import com.laliga.maker.repositories.remote.dto.profile.FavouritesDto
import com.laliga.maker.repositories.remote.dto.profile.InterestsDto
import com.laliga.maker.repositories.remote.dto.profile.LoginUrlDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.BookTicketDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.PersonalDataDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelDownloadDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketsDto
import com.laliga.maker.repositories.remote.dto.profile.externalIdentities.ExternalIdentitiesDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.FanMeUserDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.IdDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.guest.UserGuestIdDto
import com.laliga.maker.repositories.remote.dto.profile.request.RefreshTokenUserRequestDto
import xj.FanToken
import xj.UserIdentifiers
import app.session.Session
import app.viewsize.MappingUtils.toFanMeProfile
import java.util.UUID
import t8.NavEntry
import app.local.AuthLocalDataSource
import app.local.FanLocalDataSource
import app.local.GuestLocalDataSource
import app.local.TicketLocalDataSource
import app.preferences.DataStorePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * The three API clients marked internal rather than private are visible to other code in the same
 * module that holds this repository, unlike the Ueno client and the local stores.
 */
class ProfileRepository(
    repositoryConfig: RepositoryConfig,
    internal val msDspApi: MsDspApi,
    private val msUenoApi: MsUenoApi,
    internal val msUnidyApi: MsUnidyApi,
    internal val msSettingsApi: MsSettingsApi,
    private val dataStorePreferences: DataStorePreferences,
    private val guestLocalDataSource: GuestLocalDataSource,
    private val fanLocalDataSource: FanLocalDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    private val ticketLocalDataSource: TicketLocalDataSource,
) : BaseRepository(repositoryConfig) {

    /**
     * Besides returning the URLs, this caches them under FAN_LOGIN_URL and FAN_SIGNUP_URL. Because
     * they go through a string template, a null url is stored as the text "null" rather than
     * skipped.
     */
    suspend fun getLoginUrlDruid(): LoginUrlDto {
        val response = msDspApi.getDruIdLoginUrl(getAccessToken())
        if (response.isSuccessful) {
            response.body()?.let { loginUrlDto ->
                dataStorePreferences.putString("FAN_LOGIN_URL", "${loginUrlDto.url}")
                dataStorePreferences.putString("FAN_SIGNUP_URL", "${loginUrlDto.signUpUrl}")
                return loginUrlDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Writes the same two preference keys as getLoginUrlDruid, so whichever of the two ran last
     * decides the stored login and sign-up URLs.
     */
    suspend fun getLoginUrlDsp(): LoginUrlDto {
        val response = msDspApi.getLoginUrl(getAccessToken())
        if (response.isSuccessful) {
            response.body()?.let { loginUrlDto ->
                dataStorePreferences.putString("FAN_LOGIN_URL", "${loginUrlDto.url}")
                dataStorePreferences.putString("FAN_SIGNUP_URL", "${loginUrlDto.signUpUrl}")
                return loginUrlDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    /**
     * A successful body is persisted through saveDruidUrls before being returned, so the
     * preference values always match the last fetched profile URLs.
     */
    suspend fun getProfileUrl(fanId: String): AccountsUrlDto {
        val response = msDspApi.getDruIdUrls(getAccessToken(), fanId)
        if (response.isSuccessful) {
            response.body()?.let { accountUrlsDto ->
                saveDruidUrls(accountUrlsDto)
                return accountUrlsDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Pulls the att and clientDspId values out of the identity list and stores them in the guest
     * identifiers. For example, identities [{name "ATT", value "x"}] give att = "x" and
     * clientDspId = "".
     */
    suspend fun getExternalIdentities(
        fanId: String,
    ): ExternalIdentitiesDto {
        val response = msDspApi.getExternalIdentities(getAccessToken(), fanId)
        if (response.isSuccessful) {
            response.body()?.let { externalIdentitiesDto ->
                var att = ""
                var clientDspId = ""

                // Identity names are matched case-insensitively; missing values are stored as empty strings
                externalIdentitiesDto.identities?.forEach { externalIdentityDto ->
                    when (externalIdentityDto.name?.lowercase()) {
                        "clientdspid" -> clientDspId = externalIdentityDto.value ?: ""
                        "att" -> att = externalIdentityDto.value ?: ""
                    }
                }

                saveExternalIdentities(att, clientDspId)
                return externalIdentitiesDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getCountries(countryCode: String): CountriesInfoDto {
        val response = msDspApi.getCountries(getAccessToken(), countryCode)
        if (response.isSuccessful) {
            response.body()?.let { countriesInfoDto ->
                return countriesInfoDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun deleteFanMe(fanId: String) {
        // The deletion request is not cancelled together with the caller
        withContext(Dispatchers.IO + NonCancellable) {
            val response = msDspApi.deleteFanMe(getAccessToken(), fanId)
            if (!response.isSuccessful || response.body() == null) {
                throw HttpException(response)
            }
        }
    }

    suspend fun getUserMe(fanId: String): UserMeDto {
        // The fan id is appended straight onto getBaseUrl() with no separator added here. The same
        // URL building is used by all the settings calls below that take a fanId.
        val response = msSettingsApi.getUserMe(getBaseUrl() + fanId, getAccessToken(), getLanguage())
        if (response.isSuccessful) {
            response.body()?.let { userMeDto ->
                return userMeDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun postUserMe(fanId: String, userMeDto: UserMeDto): UserMeDto {
        val response = msSettingsApi.postUserMe(getBaseUrl() + fanId, getAccessToken(), getLanguage(), userMeDto)
        if (response.isSuccessful) {
            // The returned DTO is the server's copy from the response body, not the userMeDto
            // argument, which the lambda parameter shadows.
            response.body()?.let { userMeDto ->
                return userMeDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getFavourites(fanId: String): FavouritesDto {
        val response = msSettingsApi.getFavourites(getBaseUrl() + fanId, getAccessToken(), getLanguage())
        if (response.isSuccessful) {
            response.body()?.let { favouritesDto ->
                return favouritesDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun saveFavourites(fanId: String, favouritesDto: FavouritesDto): FavouritesDto {
        val response = msSettingsApi.saveFavourites(getBaseUrl() + fanId, getAccessToken(), getLanguage(), favouritesDto)
        if (response.isSuccessful) {
            response.body()?.let { favouritesDto ->
                return favouritesDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getInterests(fanId: String): InterestsDto {
        val response = msSettingsApi.getInterests(getBaseUrl() + fanId, getAccessToken(), getLanguage())
        if (response.isSuccessful) {
            response.body()?.let { interestsDto ->
                return interestsDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun saveInterests(fanId: String, interestsDto: InterestsDto): InterestsDto {
        val response = msSettingsApi.saveInterests(getBaseUrl() + fanId, getAccessToken(), getLanguage(), interestsDto)
        if (response.isSuccessful) {
            response.body()?.let { interestsDto ->
                return interestsDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun getWelcome(): WelcomeDto {
        val response = msSettingsApi.getWelcome(getAccessToken(), getLanguage())
        if (response.isSuccessful) {
            response.body()?.let { welcomeDto ->
                return welcomeDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Wraps the ticket fields in a BookTicketDto and posts it to getBaseUrl() plus ticketPath.
     * Unlike the other settings calls, no access token is passed. The body comes back untyped as
     * Any.
     */
    suspend fun bookTicket(gameId: String, seasonId: String, ticketPath: String, ticketCodeCode: String, countTicket: String, priceTicket: String, currency: String, ticketType: String): Any {
        val bookTicketDto = BookTicketDto(ticketCodeCode, countTicket, priceTicket, currency, ticketType)
        val response = msSettingsApi.bookTicket(getBaseUrl() + ticketPath, gameId, seasonId, getLanguage(), bookTicketDto)
        if (response.isSuccessful) {
            response.body()?.let { any ->
                return any
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun deleteDruidRefreshToken(refreshToken: String): IdDto {
        // The refresh token is sent wrapped in a request body, not as a path or header value, and
        // the server answers with an IdDto.
        val refreshTokenUserRequestDto = RefreshTokenUserRequestDto(refreshToken)
        val response = msDspApi.deleteDruidRefreshToken(getAccessToken(), refreshTokenUserRequestDto)
        if (response.isSuccessful) {
            response.body()?.let { idDto ->
                return idDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    suspend fun saveDruidUrls(accountsUrlDto: AccountsUrlDto) {
        // toString() on each URL field means a null field is stored as the text "null". The three
        // keys are overwritten on every successful getProfileUrl.
        dataStorePreferences.putString("DRUID_PROFILE_URL", accountsUrlDto.editUrl.toString())
        dataStorePreferences.putString("DRUID_UNSUBSCRIBE_URL", accountsUrlDto.unsubscribeUrl.toString())
        dataStorePreferences.putString("DRUID_LOGOUT_URL", accountsUrlDto.logoutUrl.toString())
    }

    /**
     * Reads the stored identifiers, replaces only att and clientDspId, and writes the same object
     * back, so the other identifier fields such as guestId and language keep their stored values.
     */
    suspend fun saveExternalIdentities(att: String, clientDspId: String) {
        val userIdentifiers = guestLocalDataSource.getUserIdentifiers()
        userIdentifiers?.att = att
        userIdentifiers?.clientDspId = clientDspId
        guestLocalDataSource.saveUserIdentifiers(userIdentifiers)
    }

    /**
     * If a fan token is already stored, its three token strings are overwritten in place and the
     * record is updated, keeping its other fields. Otherwise a new token is inserted with 0 as the
     * second constructor value. Missing values from the DTO become empty strings in both cases.
     */
    suspend fun saveFanToken(tokenUserDto: TokenUserDto): FanToken? {
        val fanToken = authLocalDataSource.getFanToken()
        fanToken?.accessToken = tokenUserDto.accessToken ?: ""
        fanToken?.refreshToken = tokenUserDto.refreshToken ?: ""
        fanToken?.idToken = tokenUserDto.idToken ?: ""

        fanToken?.let {
            authLocalDataSource.updateFanToken(fanToken)
            return fanToken
        }

        val newFanToken = FanToken(tokenUserDto.accessToken ?: "", 0, tokenUserDto.refreshToken ?: "", tokenUserDto.idToken ?: "")
        authLocalDataSource.insertFanToken(newFanToken)
        return newFanToken
    }

    suspend fun convertFanToProspect(tagServiceFan: String, guestId: String): IdDto {
        val guestIdDto = UserGuestIdDto(guestId)
        // Sends the fan tag and the guest id so the server can turn the fan back into a prospect
        // tied to that guest. The resulting IdDto is returned unchanged.
        val response = msDspApi.convertFanToProspect(getAccessToken(), tagServiceFan, guestIdDto)
        if (response.isSuccessful) {
            response.body()?.let { idDto ->
                return idDto
            } ?: throw HttpException(response)
        } else {
            throw HttpException(response)
        }
    }

    /**
     * The token exchange is done by a one-shot fetcher object given this repository, and the call
     * invokes it directly.
     */
    suspend fun getTokenUser(token: String): TokenUserDto = TokenUserFetcher(this, token)()

    /**
     * The token argument is sent alongside the repository's own access token. The one-line calls
     * from here on rely on requireBody for the success and null-body checks.
     */
    suspend fun getFanMeUser(token: String): FanMeUserDto = msDspApi.getFanMe(getAccessToken(), token).requireBody()

    suspend fun postFavourites(token: String, favouritesDto: FavouritesDto): FavouritesDto =
        msDspApi.postFavourites(getAccessToken(), token, favouritesDto).requireBody()

    suspend fun postInterests(token: String, interestsDto: InterestsDto): InterestsDto =
        msDspApi.postInterests(getAccessToken(), token, interestsDto).requireBody()

    suspend fun getRalriVelTickets(oid: String): RalriVelTicketsDto =
        msSettingsApi.getRalriVelTickets(getAccessToken(), oid).requireBody()

    suspend fun getRalriVelTicket(oid: String, ticketId: String, matchId: String): RalriVelTicketDto =
        msSettingsApi.getRalriVelTicket(getAccessToken(), oid, ticketId, matchId).requireBody()

    suspend fun getRalriVelPersonalData(oid: String, id: String): PersonalDataDto =
        msSettingsApi.getRalriVelPersonalData(getAccessToken(), oid, id).requireBody()

    /** [user] is the session user and [username] the pass holder whose data is replaced. */
    suspend fun editRalriVelPersonalData(
        user: String, username: String, firstName: String, lastName: String, documentId: String,
        documentType: String, nationality: String, expirationDate: String, issuingCountry: String,
        email: String, mobileCode: String, mobile: String, birthDate: String, gender: String,
    ): Boolean {
        val personalDataDto = PersonalDataDto(username, firstName, lastName, documentId, documentType, nationality,
            expirationDate, issuingCountry, email, mobileCode, mobile, birthDate, gender)
        // The response body is only checked, then discarded. The result is therefore true or an
        // exception, never false.
        msSettingsApi.editRalriVelPersonalData(getAccessToken(), user, username, personalDataDto).requireBody()
        return true
    }

    suspend fun downloadRalriVel(user: String, username: String): RalriVelDownloadDto =
        msSettingsApi.downloadRalriVel(getAccessToken(), user, username).requireBody()

    suspend fun giveTicket(passId: String, ticketId: String): RalriVelTicketDto =
        msSettingsApi.giveTicket(getAccessToken(), passId, ticketId).requireBody()

    suspend fun recoverTicket(passId: String, ticketId: String): RalriVelTicketDto =
        msSettingsApi.recoverTicket(getAccessToken(), passId, ticketId).requireBody()

    /**
     * At start: stores the guest on the first start (the privacy checks, the language and the external
     * identities read it), makes its language the session's, and signs the stored fan token's fan in again.
     */
    suspend fun startSession(session: Session) {
        // On the first start no guest is stored, so a random UUID becomes the guest id, the
        // session's current language is recorded, and the new identifiers are saved before
        // anything else reads them.
        val guest = guestLocalDataSource.getGuest()
            ?: UserIdentifiers(guestId = UUID.randomUUID().toString(), language = session.language)
                .also { guestLocalDataSource.saveUserIdentifiers(it) }
        // A stored guest with an empty language leaves the session language as it was. Otherwise
        // the stored language replaces it.
        session.language = guest.language.ifEmpty { session.language }
        // fillSession returns early when no fan token is stored, so a guest-only start leaves the
        // session's user fields untouched.
        fillSession(session)
    }

    /** [provider]'s token exchange of the [code] its sign-in handed back, which stores the fan token; then the session. */
    suspend fun signIn(provider: NavEntry, code: String, session: Session) {
        // Only the two named providers get their own fetcher. Any other NavEntry falls back to
        // getTokenUser, and fillSession then runs regardless of which branch was taken.
        when (provider) {
            NavEntry.LOGINDRUID -> TokenDruidUserFetcher(this, code)()
            NavEntry.LOGINUNIDY -> TokenUserUnidyFetcher(this, code)()
            else -> getTokenUser(code)
        }
        fillSession(session)
    }

    /** Fills [session] from the stored fan token: the token, and its fan (stored as the user) as user and profile. */
    suspend fun fillSession(session: Session) {
        // A missing token record and an empty access token both end here without a network call or
        // any change to the session.
        val token = authLocalDataSource.getFanToken()?.accessToken?.ifEmpty { null } ?: return
        val fan = getFanMeUser(token)
        val user = fan.toFanMeProfile(null, null)
        // The profile is saved when no user is cached and updated otherwise, so at most one cached
        // user is kept through this path.
        if (fanLocalDataSource.cachedUser() == null) fanLocalDataSource.saveUser(user) else fanLocalDataSource.updateUser(user)
        session.accessToken = token
        // The fan uuid serves both as the user id and the profile id. The profile id is what
        // logout and deleteFan later send to the server.
        session.currentUser = Session.User(fan.uuid, email = fan.email, username = fan.nickname)
        session.userProfile = Session.Profile(fan.uuid)
    }

    /** Logout: the fan goes back to a prospect of the stored guest, and the session to the guest's. */
    suspend fun logout(session: Session) {
        // A missing profile or guest is sent as an empty string. If the conversion throws, signOut
        // is never reached and the local fan token, user and session stay as they were.
        convertFanToProspect(session.userProfile?.id.orEmpty(), guestLocalDataSource.getGuest()?.guestId.orEmpty())
        signOut(session)
    }

    suspend fun deleteFan(session: Session) {
        // The local fan data is cleared only after the server deletion succeeds. A failed delete
        // throws out of this method before signOut runs.
        deleteFanMe(session.userProfile?.id.orEmpty())
        signOut(session)
    }

    /** Forgets the signed-in fan: the stored fan token and user go, and [session] is a guest's again. */
    suspend fun signOut(session: Session) {
        // Purely local: the stored token and cached user are deleted if present, with no remote
        // call. The session loses its token, user and profile, but its language is not touched.
        authLocalDataSource.getFanToken()?.let { authLocalDataSource.deleteFanToken(it) }
        fanLocalDataSource.cachedUser()?.let { fanLocalDataSource.deleteUser(it) }
        session.accessToken = ""
        session.currentUser = null
        session.userProfile = null
    }
}

/** The body of a successful response; an error status or a missing body throws HttpException. */
internal fun <T> Response<T>.requireBody(): T = body()?.takeIf { isSuccessful } ?: throw HttpException(this)
