package com.laliga.maker.repositories.remote.dto.hero

import com.laliga.maker.repositories.remote.dto.ImageDto

data class HeroConfigDto(
    val variant: String? = null,
    val contentDirection: String? = null,
    val contentAlignment: String? = null,
    val fontSize: String? = null,
    val data: List<HeroItemDto>? = null,
)

/** One carousel slide; type (news, video, gallery, match, venue, cta) says what contentId or url opens. */
data class HeroItemDto(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val image: ImageDto? = null,
    val contentId: String? = null,
    val url: String? = null,
)
