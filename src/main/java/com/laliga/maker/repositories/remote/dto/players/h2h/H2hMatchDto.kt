package com.laliga.maker.repositories.remote.dto.players.h2h

import com.laliga.maker.repositories.remote.dto.players.games.GameDto

/** The games between two teams, with the first team's wins, the draws and the rival's wins. */
data class H2hMatchDto(
    val data: List<GameDto>? = null,
    val wins: Int? = null,
    val draws: Int? = null,
    val losses: Int? = null,
)
