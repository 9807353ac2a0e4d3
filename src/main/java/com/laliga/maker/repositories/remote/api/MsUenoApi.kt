/*
 * Declares one call that posts an access token to a caller-chosen Ueno address.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.profile.ueno.AccessTokenDto
import com.laliga.maker.repositories.remote.dto.profile.ueno.UenoUserResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface MsUenoApi {
    @POST
    suspend fun getUenoUser(
        @Url path: String,
        @Header("Authorization") authorization: String,
        @Body body: AccessTokenDto,
    ): Response<UenoUserResponseDto>
}
