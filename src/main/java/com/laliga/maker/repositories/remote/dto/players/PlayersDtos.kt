/*
 * Player, position, lineup and squad shapes shared by the match and team DTOs.
 */
package com.laliga.maker.repositories.remote.dto.players

import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.NationalityDto
import com.laliga.maker.repositories.remote.dto.teams.TeamDto

/**
 * Short player form; DetailPlayerDto adds birth, size and preferred-foot data.
 */
data class PlayerDto(
    val id: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val slug: String? = null,
    val shirtNumber: Int? = null,
    val image: ImageDto? = null,
    val position: PositionDto? = null,
    val nationality: NationalityDto? = null,
    val team: TeamDto? = null,
)

data class PositionDto(val id: String? = null, val name: String? = null)

/**
 * data defaults to an empty list, not null.
 */
data class PositionsDto(val data: List<PositionDto> = emptyList())

/**
 * Ties a source to a competition and a season by id.
 */
data class SourceDto(
    val id: String? = null,
    val name: String? = null,
    val competitionId: String? = null,
    val seasonId: String? = null,
)

data class SquadDto(val data: List<PlayerDto>? = null, val total: Int? = null)

data class LineupDto(val data: List<LineupPlayerDto>? = null)

/**
 * One lineup row; shirtNumber sits here beside the player's own, and starting is null when it is
 * not given.
 */
data class LineupPlayerDto(
    val team: TeamDto? = null,
    val player: PlayerDto? = null,
    val starting: Boolean? = null,
    val formationPlaceSecondary: String? = null,
    val shirtNumber: Int? = null,
)
