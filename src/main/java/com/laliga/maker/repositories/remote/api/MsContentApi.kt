/*
 * Declares the content service's Retrofit calls, each a suspend function that RemoteApis.create
 * turns into an HTTP request. The caller passes the Cache-Control and Authorization header values
 * on every call. Every method returns a retrofit2 Response, so a non-2xx status comes back as a
 * Response to inspect rather than as an exception. Each QueryMap entry becomes one more query
 * parameter, and an empty map adds none.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.category.CategoryDto
import com.laliga.maker.repositories.remote.dto.deeplink.DeeplinkDto
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.news.NewsDtoList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Content service: news and other contents, magazine categories, share links. */
interface MsContentApi {
    @GET("content/deeplinks")
    suspend fun getDeeplinkGenerator(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") authorization: String,
        @Query("mapper") mapper: String,
        @Query("raw") raw: String,
    ): Response<DeeplinkDto>

    @GET("content/magazine-categories")
    suspend fun getMagazineCategories(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
    ): Response<List<CategoryDto>>

    /**
     * Takes the same page, limit and filter parameters as getContents, on the unsorted news path.
     */
    @GET("content/news/unsorted")
    suspend fun getFilteredNewsNotSorted(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap filter: Map<String, String>,
    ): Response<NewsDtoList>

    /**
     * Has limit but no page parameter, so callers cannot page through this call.
     */
    @GET("content/news")
    suspend fun getLatestNews(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
        @Query("limit") limit: Int,
        @QueryMap filter: Map<String, String>,
    ): Response<NewsDtoList>

    /**
     * Retrofit matches parameters by annotation, not by position; the id fills the path segment,
     * so id "42" requests content/news/42.
     */
    @GET("content/news/{id}")
    suspend fun getNewsDetail(
        @Header("Cache-Control") cacheControl: String,
        @Path("id") id: String,
        @Header("Authorization") accessToken: String,
    ): Response<NewsDto>

    /** Contents of every type (news, video, gallery), a page at a time, for the paging sources. */
    @GET("content/contents")
    suspend fun getContents(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @QueryMap filter: Map<String, String>,
    ): Response<NewsDtoList>
}
