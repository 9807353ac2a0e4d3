/*
 * Team list payload, with the teams under data and a total; every TeamDto field is nullable, so
 * readers must supply fallbacks.
 */
package com.laliga.maker.repositories.remote.dto.teams

import com.laliga.maker.repositories.remote.dto.ImageDto

data class TeamsDto(val data: List<TeamDto>? = null, val total: Int? = null)

data class TeamDto(
    val id: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val slug: String? = null,
    val image: ImageDto? = null,
    val colorAccent: String? = null,
    // The team's data source, whose stats statsSingle reads.
    val source: String? = null,
)
