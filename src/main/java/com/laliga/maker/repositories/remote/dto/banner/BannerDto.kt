/*
 * Banner tied to a section by sectionId, with an image and a url.
 */
package com.laliga.maker.repositories.remote.dto.banner

import com.laliga.maker.repositories.remote.dto.ImageDto

data class BannerDto(
    val id: String? = null,
    val name: String? = null,
    val sectionId: String? = null,
    val image: ImageDto? = null,
    val url: String? = null,
)
