/*
 * Suspend Retrofit calls to Sports Alliance endpoints, each sending the X-Api-Key header. Calls
 * that act on a signed-in user add X-Session-Id, and sign-out sends Authorization as well.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAccountExistsSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserResponseSportsAllianceDto
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Sports Alliance accounts: token, user, account check, delete, single sign-out. */
interface SportsAllianceApi {
    @FormUrlEncoded
    @POST("sa/token")
    suspend fun postUserAuthToken(
        @Header("X-Api-Key") apiKey: String,
        @FieldMap request: Map<String, String>,
    ): Response<UserAuthTokenSportsAllianceDto>

    @GET("sa/users/{userId}")
    suspend fun getUser(
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Session-Id") sessionId: String,
        @Path("userId") userId: String,
    ): Response<UserResponseSportsAllianceDto>

    /**
     * Needs only the API key, with no session.
     */
    @GET("sa/accounts/{userId}")
    suspend fun getUserAccountExists(
        @Header("X-Api-Key") apiKey: String,
        @Path("userId") userId: String,
    ): Response<UserAccountExistsSportsAllianceDto>

    /**
     * Response<Unit> drops the body, so success is read from the status code alone.
     */
    @DELETE("sa/users/{userId}")
    suspend fun deleteAccount(
        @Header("X-Api-Key") apiKey: String,
        @Header("X-Session-Id") sessionId: String,
        @Path("userId") userId: String,
    ): Response<Unit>

    /**
     * refreshTokenClientKey goes as a query parameter, and the Authorization value is taken from
     * tokenEmail.
     */
    @POST("sa/sign-out")
    suspend fun singleSignOut(
        @Header("Authorization") tokenEmail: String,
        @Header("X-Api-Key") apiKey: String,
        @Query("refreshTokenClientKey") refreshTokenClientKey: String,
    ): Response<Unit>
}
