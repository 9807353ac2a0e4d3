/*
 * A campaign with its time window and sponsors; SponsorDto repeats the image-plus-url shape of
 * banners.
 */
package com.laliga.maker.repositories.remote.dto.campaign

import com.laliga.maker.repositories.remote.dto.ImageDto

/**
 * Start and end times stay as strings, as received.
 */
data class CampaignDto(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val startDateTime: String? = null,
    val endDateTime: String? = null,
    val sponsors: List<SponsorDto>? = null,
)

data class SponsorDto(
    val id: String? = null,
    val name: String? = null,
    val image: ImageDto? = null,
    val url: String? = null,
)
