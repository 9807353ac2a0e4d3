/*
 * Match stats hold per-stat home and away values, and accumulated stats hold name-value pairs per
 * team; every value is a string.
 */
package com.laliga.maker.repositories.remote.dto.players.stats

import com.laliga.maker.repositories.remote.dto.teams.TeamDto

data class StatsMatchDto(val data: List<MatchStatDto>? = null)

data class MatchStatDto(val name: String? = null, val home: String? = null, val away: String? = null)

data class AccumulatedStatsInfoDto(val data: List<TeamStatsDto>? = null)

data class TeamStatsDto(val team: TeamDto? = null, val stats: List<StatValueDto>? = null)

data class StatValueDto(val name: String? = null, val value: String? = null)
