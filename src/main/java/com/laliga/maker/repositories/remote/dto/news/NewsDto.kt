/*
 * Content item DTO and its list wrapper; its categories and metadataCollection fields share their
 * names with the fields that toQueryMap filters on.
 */
package com.laliga.maker.repositories.remote.dto.news

import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.category.CategoryDto
import com.laliga.maker.repositories.remote.dto.page.MetadataDto

/** A content item: type is news, video or gallery (videoUrl and images for the last two). */
data class NewsDto(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val body: String? = null,
    val publishedAt: String? = null,
    val image: ImageDto? = null,
    val images: List<ImageDto>? = null,
    val videoUrl: String? = null,
    val url: String? = null,
    val campaignId: String? = null,
    val categories: List<CategoryDto>? = null,
    val metadataCollection: List<MetadataDto>? = null,
)

/**
 * data defaults to an empty list rather than null, while total stays nullable.
 */
data class NewsDtoList(val data: List<NewsDto> = emptyList(), val total: Int? = null)
