/*
 * Suspend Retrofit calls to the misc service. Each returns a Response, so an HTTP error status
 * comes back as a value to check, while a network failure is thrown.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.campaign.CampaignDto
import com.laliga.maker.repositories.remote.dto.forms.FormResultDto
import com.laliga.maker.repositories.remote.dto.forms.FormUploadDto
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** Campaigns and the CMS forms (file uploads, then the answers). */
interface MsMiscellaneousApi {
    /**
     * Cache-Control is passed per call, so each caller picks the cache directive; campaignType is
     * sent as the type query parameter.
     */
    @GET("misc/campaigns/{campaignId}")
    suspend fun getCampaign(
        @Header("Cache-Control") cacheControl: String,
        @Path("campaignId") campaignId: String,
        @Query("type") campaignType: String,
        @Header("Authorization") accessToken: String,
    ): Response<CampaignDto>

    @Multipart
    @POST("misc/forms/files")
    suspend fun uploadFormFile(
        @Header("Authorization") accessToken: String,
        @Part file: MultipartBody.Part,
    ): Response<FormUploadDto>

    /** form: the answers as the form builds them (serialised as JSON). */
    @POST("misc/forms/{moduleId}/responses")
    suspend fun sendForm(
        @Header("Authorization") accessToken: String,
        @Path("moduleId") moduleId: String,
        @Body form: Any,
    ): Response<FormResultDto>
}
