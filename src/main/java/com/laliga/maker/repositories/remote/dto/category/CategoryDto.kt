/*
 * Category entry and the list wrapper returned by the staging category calls.
 */
package com.laliga.maker.repositories.remote.dto.category

import com.laliga.maker.repositories.remote.dto.ImageDto

data class CategoryDto(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val image: ImageDto? = null,
)

/**
 * Plain class with mutable fields; total defaults to 0.
 */
class CategoryDtoList(var data: List<CategoryDto?>? = null, var total: Int = 0)
