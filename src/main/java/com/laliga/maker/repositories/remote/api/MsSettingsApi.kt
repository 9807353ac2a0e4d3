/*
 * Declares the settings, fan-settings and digital-pass endpoints as suspend Retrofit calls that
 * return Response, so the caller must check error statuses. A URL is built in one of three ways: a
 * fixed path under settings/ or ralrivel/, a fixed suffix appended to a caller prefix passed
 * unencoded, or a whole address passed with @Url. The token and Accept-Language are given per
 * call; bookTicket, getStreetTypes and getTicket send no Authorization header.
 */
package com.laliga.maker.repositories.remote.api

import app.repositories.TicketDto
import app.repositories.TypesDto
import com.laliga.maker.repositories.remote.dto.languages.LanguageResponseDto
import com.laliga.maker.repositories.remote.dto.onboarding.UserMeDto
import com.laliga.maker.repositories.remote.dto.onboarding.WelcomeDto
import com.laliga.maker.repositories.remote.dto.profile.CountriesDPDto
import com.laliga.maker.repositories.remote.dto.profile.FavouritesDto
import com.laliga.maker.repositories.remote.dto.profile.InterestsDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.BookTicketDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.PersonalDataDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelDownloadDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelGeneralResponseDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Settings service: languages, the fan's settings and the digital pass. A `url` path argument is a
 * prefix ending in an id (the repository's base URL plus the id); the endpoint's own path follows it.
 */
interface MsSettingsApi {
    /**
     * App language list, with no query; only the cache directive and the token are sent.
     */
    @GET("settings/languages/app")
    suspend fun getLanguagesApp(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
    ): Response<LanguageResponseDto>

    /** The languages whose [field] is one of the comma-separated [values]. */
    @GET("settings/languages")
    suspend fun getLanguages(
        @Header("Cache-Control") cacheControl: String,
        @Query("field") field: String,
        @Query("in") values: String,
        @Header("Authorization") accessToken: String,
    ): Response<LanguageResponseDto>

    @POST
    suspend fun loginRalriVel(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Body body: RalriVelDto,
    ): Response<RalriVelGeneralResponseDto>

    /**
     * encoded = true keeps the slashes in url as path separators, so url "x/42" gives "x/42/me".
     * Without it they would be escaped to %2F and the whole prefix would become one segment.
     */
    @GET("{url}/me")
    suspend fun getUserMe(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
    ): Response<UserMeDto>

    /**
     * Same path as getUserMe, sending the settings as the body; the reply is parsed as UserMeDto.
     */
    @POST("{url}/me")
    suspend fun postUserMe(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
        @Body body: UserMeDto,
    ): Response<UserMeDto>

    /**
     * Same prefix rule as getUserMe, with the favourites suffix.
     */
    @GET("{url}/favourites")
    suspend fun getFavourites(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
    ): Response<FavouritesDto>

    /**
     * Posts one FavouritesDto to the favourites path under the prefix.
     */
    @POST("{url}/favourites")
    suspend fun saveFavourites(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
        @Body body: FavouritesDto,
    ): Response<FavouritesDto>

    /**
     * The fan's interests, under the same prefix rule.
     */
    @GET("{url}/interests")
    suspend fun getInterests(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
    ): Response<InterestsDto>

    /**
     * Posts the chosen interest ids; the reply is parsed as InterestsDto.
     */
    @POST("{url}/interests")
    suspend fun saveInterests(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
        @Body body: InterestsDto,
    ): Response<InterestsDto>

    /**
     * Fixed path, with no prefix and no Cache-Control header.
     */
    @GET("settings/welcome")
    suspend fun getWelcome(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") language: String,
    ): Response<WelcomeDto>

    /**
     * Sends no Authorization header; gameId and seasonId go in the query, and Response<Any> gives
     * the body no fixed shape.
     */
    @POST("{url}/book")
    suspend fun bookTicket(
        @Path("url", encoded = true) url: String,
        @Query("gameId") gameId: String,
        @Query("seasonId") seasonId: String,
        @Header("Accept-Language") language: String,
        @Body body: BookTicketDto,
    ): Response<Any>

    /**
     * No Authorization header; only the prefix and the locale are sent.
     */
    @GET("{url}/street-types")
    suspend fun getStreetTypes(
        @Path("url", encoded = true) url: String,
        @Header("Accept-Language") locale: String,
    ): Response<TypesDto>

    /**
     * No Authorization header; the ticket is chosen by the seasonId and userId query parameters.
     */
    @GET("{url}/ticket")
    suspend fun getTicket(
        @Path("url", encoded = true) url: String,
        @Query("seasonId") seasonId: String,
        @Query("userId") userId: String,
        @Header("Accept-Language") locale: String,
    ): Response<TicketDto>

    /**
     * uri is the whole target; Retrofit appends email to its query string, percent-encoded.
     */
    @POST
    suspend fun resendEmail(
        @Url uri: String,
        @Query("email") email: String,
        @Header("Accept-Language") language: String,
        @Header("Authorization") authorization: String,
    ): Response<Any>

    /**
     * oid is an ordinary path value, so, unlike the url prefixes above, any slash in it is escaped
     * rather than splitting the path.
     */
    @GET("ralrivel/{oid}/tickets")
    suspend fun getRalriVelTickets(
        @Header("Authorization") accessToken: String,
        @Path("oid") oid: String,
    ): Response<RalriVelTicketsDto>

    /**
     * One ticket of the pass, with matchId sent as a query parameter.
     */
    @GET("ralrivel/{oid}/tickets/{ticketId}")
    suspend fun getRalriVelTicket(
        @Header("Authorization") accessToken: String,
        @Path("oid") oid: String,
        @Path("ticketId") ticketId: String,
        @Query("matchId") matchId: String,
    ): Response<RalriVelTicketDto>

    /** Gives the ticket to a relative; passId is the pass (or its holder) the ticket belongs to. */
    @POST("ralrivel/{passId}/tickets/{ticketId}/give")
    suspend fun giveTicket(
        @Header("Authorization") accessToken: String,
        @Path("passId") passId: String,
        @Path("ticketId") ticketId: String,
    ): Response<RalriVelTicketDto>

    /**
     * Same path pattern as giveTicket, ending in recover; the reply is parsed as
     * RalriVelTicketDto.
     */
    @POST("ralrivel/{passId}/tickets/{ticketId}/recover")
    suspend fun recoverTicket(
        @Header("Authorization") accessToken: String,
        @Path("passId") passId: String,
        @Path("ticketId") ticketId: String,
    ): Response<RalriVelTicketDto>

    /**
     * Reads the personal data at oid and id, both escaped path segments.
     */
    @GET("ralrivel/{oid}/personal-data/{id}")
    suspend fun getRalriVelPersonalData(
        @Header("Authorization") accessToken: String,
        @Path("oid") oid: String,
        @Path("id") id: String,
    ): Response<PersonalDataDto>

    /**
     * PUT sends the whole PersonalDataDto to the same path shape as the read.
     */
    @PUT("ralrivel/{user}/personal-data/{username}")
    suspend fun editRalriVelPersonalData(
        @Header("Authorization") accessToken: String,
        @Path("user") user: String,
        @Path("username") username: String,
        @Body body: PersonalDataDto,
    ): Response<PersonalDataDto>

    /**
     * Download data for user and username, parsed as RalriVelDownloadDto.
     */
    @GET("ralrivel/{user}/download/{username}")
    suspend fun downloadRalriVel(
        @Header("Authorization") accessToken: String,
        @Path("user") user: String,
        @Path("username") username: String,
    ): Response<RalriVelDownloadDto>

    /**
     * Country list of the pass; locale is sent as Accept-Language.
     */
    @GET("ralrivel/countries")
    suspend fun getCountriesDP(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") locale: String,
    ): Response<CountriesDPDto>
}
