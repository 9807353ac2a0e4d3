/*
 * Suspend Retrofit reads of the staging categories and the hero carousel config.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.category.CategoryDtoList
import com.laliga.maker.repositories.remote.dto.hero.HeroConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface MsStagingApi {
    /**
     * Same path as getCategories, with no filter parameters.
     */
    @GET("staging/categories")
    suspend fun getCategoriesNoFilter(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
    ): Response<CategoryDtoList>

    /**
     * Each map entry becomes one query parameter; a map from toQueryMap such as
     * filter[type][eq]=news narrows the list.
     */
    @GET("staging/categories")
    suspend fun getCategories(
        @Header("Cache-Control") cacheControl: String,
        @Header("Authorization") accessToken: String,
        @QueryMap query: Map<String, String>,
    ): Response<CategoryDtoList>

    /**
     * Sends no Authorization header, only the cache directive and the locale.
     */
    @GET("staging/hero")
    suspend fun getHero(
        @Header("Cache-Control") cacheControl: String,
        @Header("Accept-Language") locale: String,
    ): Response<HeroConfigDto>
}
