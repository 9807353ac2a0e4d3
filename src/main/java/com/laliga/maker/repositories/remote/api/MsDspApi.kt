/*
 * Declares the fan identity service's Retrofit calls. Every call carries an Authorization header
 * that the caller supplies. Calls on the signed-in fan's own resources (fans/me, its favourites
 * and its interests) also carry X-Fan-Token, so a token exchange must have produced a token before
 * they are made. Other calls name the fan, guest or prospect by an id in the path. Each returns a
 * retrofit2 Response, so HTTP errors are read from it and only transport failures throw.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.profile.AccountsUrlDto
import com.laliga.maker.repositories.remote.dto.profile.CountriesInfoDto
import com.laliga.maker.repositories.remote.dto.profile.FavouritesDto
import com.laliga.maker.repositories.remote.dto.profile.InterestsDto
import com.laliga.maker.repositories.remote.dto.profile.LoginUrlDto
import com.laliga.maker.repositories.remote.dto.profile.PrivacyPolicyDto
import com.laliga.maker.repositories.remote.dto.profile.ProspectDto
import com.laliga.maker.repositories.remote.dto.profile.ShowPrivacyPolicyDto
import com.laliga.maker.repositories.remote.dto.profile.consents.ConsentsInfoDto
import com.laliga.maker.repositories.remote.dto.profile.externalIdentities.ExternalIdentitiesDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.FanMeUserDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.IdDto
import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.guest.GuestEditDto
import com.laliga.maker.repositories.remote.dto.profile.guest.GuestUserDto
import com.laliga.maker.repositories.remote.dto.profile.guest.UserGuestIdDto
import com.laliga.maker.repositories.remote.dto.profile.request.FanMeRequestDto
import com.laliga.maker.repositories.remote.dto.profile.request.RefreshTokenUserRequestDto
import com.laliga.maker.repositories.remote.dto.profile.request.TokenUserRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Fan identity service: sign-in URLs and token exchange, the fan's profile, guests and prospects,
 * consents, countries and the privacy policy. `X-Fan-Token` carries a fan token issued by an
 * exchange.
 */
interface MsDspApi {
    /**
     * Gets the sign-in URL on the druid path; getLoginUrl is the same call without that segment.
     */
    @GET("dsp/druid/login-url")
    suspend fun getDruIdLoginUrl(@Header("Authorization") accessToken: String): Response<LoginUrlDto>

    /**
     * Needs no fan or guest id, only the Authorization header.
     */
    @GET("dsp/login-url")
    suspend fun getLoginUrl(@Header("Authorization") accessToken: String): Response<LoginUrlDto>

    /**
     * fanId fills the path, so fanId "7" requests dsp/druid/fans/7/urls.
     */
    @GET("dsp/druid/fans/{fanId}/urls")
    suspend fun getDruIdUrls(
        @Header("Authorization") accessToken: String,
        @Path("fanId") fanId: String,
    ): Response<AccountsUrlDto>

    @GET("dsp/fans/{fanId}/external-identities")
    suspend fun getExternalIdentities(
        @Header("Authorization") accessToken: String,
        @Path("fanId") fanId: String,
    ): Response<ExternalIdentitiesDto>

    /**
     * countryCode is a required query parameter here, because its type is non-null.
     */
    @GET("dsp/countries")
    suspend fun getCountries(
        @Header("Authorization") accessToken: String,
        @Query("countryCode") countryCode: String,
    ): Response<CountriesInfoDto>

    /**
     * Deletes the fan by id and answers with an IdDto, not with the profile.
     */
    @DELETE("dsp/fans/{fanId}")
    suspend fun deleteFanMe(
        @Header("Authorization") accessToken: String,
        @Path("fanId") fanId: String,
    ): Response<IdDto>

    @HTTP(method = "DELETE", path = "dsp/druid/refresh-token", hasBody = true)
    suspend fun deleteDruidRefreshToken(
        @Header("Authorization") accessToken: String,
        @Body body: RefreshTokenUserRequestDto,
    ): Response<IdDto>

    /**
     * The path segment is tagServiceFan, while the body names the guest in a UserGuestIdDto.
     */
    @POST("dsp/fans/{tagServiceFan}/prospect")
    suspend fun convertFanToProspect(
        @Header("Authorization") accessToken: String,
        @Path("tagServiceFan") tagServiceFan: String,
        @Body body: UserGuestIdDto,
    ): Response<IdDto>

    /**
     * This token exchange and the druid and unidy variants below all take the same
     * TokenUserRequestDto and return the same TokenUserDto; they differ only in path.
     */
    @POST("dsp/token")
    suspend fun getTokenUser(
        @Header("Authorization") accessToken: String,
        @Body request: TokenUserRequestDto,
    ): Response<TokenUserDto>

    @POST("dsp/druid/token")
    suspend fun getTokenDruidUser(
        @Header("Authorization") accessToken: String,
        @Body request: TokenUserRequestDto,
    ): Response<TokenUserDto>

    @POST("dsp/unidy/token")
    suspend fun getTokenUserUnidy(
        @Header("Authorization") accessToken: String,
        @Body request: TokenUserRequestDto,
    ): Response<TokenUserDto>

    /**
     * X-Fan-Token determines which fan is meant, because the path carries no fan id.
     */
    @GET("dsp/fans/me")
    suspend fun getFanMe(
        @Header("Authorization") accessToken: String,
        @Header("X-Fan-Token") token: String,
    ): Response<FanMeUserDto>

    /**
     * Returns a full FanMeUserDto, the same type that getFanMe returns.
     */
    @PATCH("dsp/fans/me")
    suspend fun patchFanMe(
        @Header("Authorization") accessToken: String,
        @Header("X-Fan-Token") token: String,
        @Body body: FanMeRequestDto,
    ): Response<FanMeUserDto>

    /**
     * Sends and receives the same FavouritesDto type.
     */
    @POST("dsp/fans/me/favourites")
    suspend fun postFavourites(
        @Header("Authorization") accessToken: String,
        @Header("X-Fan-Token") token: String,
        @Body body: FavouritesDto,
    ): Response<FavouritesDto>

    /**
     * Has the same shape as postFavourites, with InterestsDto in both directions.
     */
    @POST("dsp/fans/me/interests")
    suspend fun postInterests(
        @Header("Authorization") accessToken: String,
        @Header("X-Fan-Token") token: String,
        @Body body: InterestsDto,
    ): Response<InterestsDto>

    /**
     * Here the Authorization value is named dspToken, and Accept-Language selects the language of
     * the returned policy.
     */
    @GET("dsp/privacy-policy")
    suspend fun getPrivacyPolicy(
        @Header("Authorization") dspToken: String,
        @Header("Accept-Language") language: String,
    ): Response<PrivacyPolicyDto>

    /** Whether [version] ("major.minor") is the current policy. */
    @GET("dsp/privacy-policy/guest")
    suspend fun getGuestShowPrivacyPolicy(
        @Header("Authorization") dspToken: String,
        @Header("Vary") vary: String,
        @Header("Accept-Language") language: String,
        @Query("version") version: String,
    ): Response<ShowPrivacyPolicyDto>

    /** Whether the policy a prospect accepted last is the current one. */
    @GET("dsp/privacy-policy/prospect")
    suspend fun getProspectShowPrivacyPolicy(
        @Header("Authorization") dspToken: String,
        @Header("Vary") vary: String,
        @Header("Accept-Language") language: String,
        @Query("policy") policyName: String,
    ): Response<ShowPrivacyPolicyDto>

    /**
     * Takes no version or policy query, unlike the guest and prospect checks above.
     */
    @GET("dsp/privacy-policy/fan")
    suspend fun getFanShowPrivacyPolicy(
        @Header("Authorization") dspToken: String,
        @Header("Vary") vary: String,
        @Header("Accept-Language") language: String,
    ): Response<ShowPrivacyPolicyDto>

    /**
     * guestId fills the path, and the reply is a full GuestUserDto.
     */
    @GET("dsp/guests/{guestId}")
    suspend fun getGuestUser(
        @Header("Authorization") accessToken: String,
        @Path("guestId") guestId: String,
    ): Response<GuestUserDto>

    /**
     * The Authorization value here is named sessionToken; the body is a GuestEditDto and the reply
     * is a GuestUserDto.
     */
    @PUT("dsp/guests/{guestId}")
    suspend fun putGuestUser(
        @Header("Authorization") sessionToken: String,
        @Path("guestId") guestId: String,
        @Body body: GuestEditDto,
    ): Response<GuestUserDto>

    /**
     * Takes no id, unlike getConsents and getGuestConsents, which name the fan or guest in the
     * path.
     */
    @GET("dsp/consents/prospect")
    suspend fun getProspectConsents(@Header("Authorization") accessToken: String): Response<ConsentsInfoDto>

    /** The consents a fan accepted (consents) and the others (noConsents). */
    @GET("dsp/fans/{fanId}/consents")
    suspend fun getConsents(
        @Header("Authorization") accessToken: String,
        @Path("fanId") fanId: String,
    ): Response<ConsentsInfoDto>

    /**
     * Has the same reply type as getConsents, keyed by guest instead of by fan.
     */
    @GET("dsp/guests/{guestId}/consents")
    suspend fun getGuestConsents(
        @Header("Authorization") accessToken: String,
        @Path("guestId") guestId: String,
    ): Response<ConsentsInfoDto>

    /**
     * Is a PUT with no id in the path, so the prospect is described entirely by the ProspectDto
     * body.
     */
    @PUT("dsp/prospects")
    suspend fun putProspect(
        @Header("Authorization") accessToken: String,
        @Body body: ProspectDto,
    ): Response<IdDto>
}
