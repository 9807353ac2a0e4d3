/*
 * One edition of a competition in a season, with its dates and its current gameweek.
 */
package com.laliga.maker.repositories.remote.dto.players.classification.teamseditions

data class TeamEditionDto(
    val id: String? = null,
    val name: String? = null,
    val competitionId: String? = null,
    val seasonId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val currentGameweek: Int? = null,
)
