/*
 * Full player profile with its lookup types for gender, preferred foot and nationality.
 */
package com.laliga.maker.repositories.remote.dto.players.detailplayer

import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.players.PositionDto
import com.laliga.maker.repositories.remote.dto.teams.TeamDto

/**
 * Birth date, weight and height arrive as strings, with no unit or format fixed here.
 */
data class DetailPlayerDto(
    val id: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val weight: String? = null,
    val height: String? = null,
    val shirtNumber: Int? = null,
    val image: ImageDto? = null,
    val position: PositionDto? = null,
    val nationality: NationalityDto? = null,
    val team: TeamDto? = null,
    val gender: GenderDto? = null,
    val preferredFoot: PreferredFootDto? = null,
)

/**
 * Gender with an id, a display name and a separate type string.
 */
data class GenderDto(val id: String? = null, val name: String? = null, val type: String? = null)

data class PreferredFootDto(val id: String? = null, val name: String? = null)

/**
 * code sits beside id and name; PlayerDto uses this type too.
 */
data class NationalityDto(val id: String? = null, val name: String? = null, val code: String? = null)

/**
 * data defaults to an empty list.
 */
data class NationalitiesDto(val data: List<NationalityDto> = emptyList())
