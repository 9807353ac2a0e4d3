/*
 * Declares the layout service's Retrofit calls. Most take the caller's Cache-Control value and an
 * Accept-Language header, which the parameters call locale; getBrandings sends no language. Each
 * returns a retrofit2 Response that must be checked for HTTP errors.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.banner.BannerDto
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import com.laliga.maker.repositories.remote.dto.config.NavBarConfigDto
import com.laliga.maker.repositories.remote.dto.page.PageDto
import com.laliga.maker.repositories.remote.dto.stadium.StadiumDataDto
import com.laliga.maker.repositories.remote.dto.stadium.StadiumFAQSListDto
import com.laliga.maker.repositories.remote.dto.stadium.VenuesListDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** Layout service: CMS pages, their brandings and the navigation bar, venues, banners. */
interface MsLayoutApi {
    /**
     * Takes no paging parameters, unlike getVenueFAQS.
     */
    @GET("layout/venues")
    suspend fun getVenuesList(
        @Header("Cache-Control") cacheControl: String,
        @Header("Accept-Language") locale: String,
    ): Response<VenuesListDto>

    /**
     * stadiumId fills the path; the same id also keys getVenueFAQS below.
     */
    @GET("layout/venues/{stadiumId}")
    suspend fun getVenue(
        @Header("Cache-Control") cacheControl: String,
        @Path("stadiumId") stadiumId: String,
        @Header("Accept-Language") locale: String,
    ): Response<StadiumDataDto>

    /**
     * Returns FAQs a page at a time; page and limit are both required query parameters.
     */
    @GET("layout/venues/{stadiumId}/faqs")
    suspend fun getVenueFAQS(
        @Header("Cache-Control") cacheControl: String,
        @Path("stadiumId") stadiumId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("Accept-Language") locale: String,
    ): Response<StadiumFAQSListDto>

    /**
     * bannerId goes in the path and sectionId in the query, so bannerId "b1" with sectionId "s2"
     * gives layout/banners/b1?sectionId=s2.
     */
    @GET("layout/banners/{bannerId}")
    suspend fun getBanner(
        @Header("Cache-Control") cacheControl: String,
        @Path("bannerId") bannerId: String,
        @Query("sectionId") sectionId: String,
        @Header("Accept-Language") locale: String,
    ): Response<BannerDto>

    /**
     * Gets a visible page by the id in its path; getHiddenPage instead sends pageId as a query
     * together with the code.
     */
    @GET("layout/pages/{pageId}")
    suspend fun getPage(
        @Header("Cache-Control") cacheControl: String,
        @Path("pageId") pageId: String,
        @Header("Accept-Language") locale: String,
    ): Response<PageDto>

    /** The hidden page [pageId] that the brand code unlocks. */
    @GET("layout/hidden-pages")
    suspend fun getHiddenPage(
        @Header("Cache-Control") cacheControl: String,
        @Query("pageId") pageId: String,
        @Query("code") code: String,
        @Header("Accept-Language") locale: String,
    ): Response<PageDto>

    /**
     * Brandings are requested without Accept-Language, so the reply cannot vary by language
     * through this header.
     */
    @GET("layout/pages/{pageId}/brandings")
    suspend fun getBrandings(
        @Header("Cache-Control") cacheControl: String,
        @Path("pageId") pageId: String,
    ): Response<BrandingsDto>

    /**
     * The reply is a bare JSON array, parsed as a list of NavBarConfigDto.
     */
    @GET("layout/navbar")
    suspend fun getNavBarConfig(
        @Header("Cache-Control") cacheControl: String,
        @Header("Accept-Language") locale: String,
    ): Response<List<NavBarConfigDto>>
}
