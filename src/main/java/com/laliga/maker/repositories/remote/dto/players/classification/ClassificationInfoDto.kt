/*
 * Standings table: a list of rows plus a total count, each row holding a team's points, results
 * and goals.
 */
package com.laliga.maker.repositories.remote.dto.players.classification

import com.laliga.maker.repositories.remote.dto.teams.TeamDto

/**
 * total is a separate field, not derived from the size of data.
 */
data class ClassificationInfoDto(val data: List<ClassificationDto>? = null, val total: Int? = null)

/** One standings row, for the round/group/gameweek it belongs to. */
data class ClassificationDto(
    val position: Int? = null,
    val team: TeamDto? = null,
    val points: Int? = null,
    val played: Int? = null,
    val won: Int? = null,
    val drawn: Int? = null,
    val lost: Int? = null,
    val goalsFor: Int? = null,
    val goalsAgainst: Int? = null,
    val round: String? = null,
    val group: String? = null,
    val gameweek: String? = null,
)
