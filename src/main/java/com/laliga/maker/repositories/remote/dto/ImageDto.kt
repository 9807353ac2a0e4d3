/*
 * Image reference used by the other DTOs; every field is optional.
 */
package com.laliga.maker.repositories.remote.dto

data class ImageDto(
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val alt: String? = null,
)
