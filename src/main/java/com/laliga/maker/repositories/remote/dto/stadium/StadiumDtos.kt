/*
 * Venue and stadium FAQ payloads; both lists put their items under data with a separate total, and
 * StadiumDataDto carries its image as the shared ImageDto.
 */
package com.laliga.maker.repositories.remote.dto.stadium

import com.laliga.maker.repositories.remote.dto.ImageDto

data class StadiumDataDto(
    val id: String? = null,
    val name: String? = null,
    val city: String? = null,
    val address: String? = null,
    val capacity: Int? = null,
    val description: String? = null,
    val image: ImageDto? = null,
)

data class VenuesListDto(val data: List<StadiumDataDto>? = null, val total: Int? = null)

data class StadiumFAQSListDto(val data: List<FaqDto>? = null, val total: Int? = null)

data class FaqDto(val id: String? = null, val question: String? = null, val answer: String? = null)
