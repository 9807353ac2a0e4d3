package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Assets service: the contents of one type (assetKey, e.g. "video" or "gallery"), a page at a time. */
interface MsAssetsApi {
    @GET("assets/{assetKey}")
    suspend fun getAssets(
        @Header("Cache-Control") cacheControl: String,
        @Header("Accept-Language") lang: String,
        @Path("assetKey") assetKey: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap filter: Map<String, String>,
    ): Response<NewsDtoList>
}
