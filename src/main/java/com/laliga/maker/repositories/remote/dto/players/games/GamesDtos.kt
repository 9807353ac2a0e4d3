/*
 * Game DTO and its list wrappers; GamesDataInfoDto adds a total, and ticketing details come with
 * each game.
 */
package com.laliga.maker.repositories.remote.dto.players.games

import com.laliga.maker.repositories.remote.dto.teams.TeamDto

/** A game; status is scheduled, live or finished. */
data class GameDto(
    val id: String? = null,
    val date: String? = null,
    val status: String? = null,
    val gameweek: Int? = null,
    val competitionId: String? = null,
    val homeTeam: TeamDto? = null,
    val awayTeam: TeamDto? = null,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
    val venue: String? = null,
    val ticketing: TicketingDto? = null,
)

/**
 * GamesInfoDto and TicketsDataDto hold the same list of games, without a total.
 */
data class GamesInfoDto(val data: List<GameDto>? = null)

data class GamesDataInfoDto(val data: List<GameDto>? = null, val total: Int? = null)

data class TicketsDataDto(val data: List<GameDto>? = null)

/**
 * priceFrom is a string, and the currency is sent as a separate field.
 */
data class TicketingDto(
    val id: String? = null,
    val available: Boolean? = null,
    val url: String? = null,
    val priceFrom: String? = null,
    val currency: String? = null,
)
