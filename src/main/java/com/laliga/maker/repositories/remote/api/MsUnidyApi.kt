/*
 * Declares the Unidy token refresh call.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import com.laliga.maker.repositories.remote.dto.profile.request.RefreshTokenUserRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MsUnidyApi {
    /**
     * Posts the refresh request with an Authorization header; the tokens come back parsed as
     * TokenUserDto.
     */
    @POST("unidy/token/refresh")
    suspend fun getRefreshTokenUserUnidy(
        @Header("Authorization") authorization: String,
        @Body body: RefreshTokenUserRequestDto,
    ): Response<TokenUserDto>
}
