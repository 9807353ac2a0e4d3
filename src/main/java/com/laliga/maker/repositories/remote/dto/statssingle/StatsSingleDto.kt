/*
 * Single-stats response: a nullable list of TeamStatsDto under data.
 */
package com.laliga.maker.repositories.remote.dto.statssingle

import com.laliga.maker.repositories.remote.dto.players.stats.TeamStatsDto

data class StatsSingleDto(val data: List<TeamStatsDto>? = null)
