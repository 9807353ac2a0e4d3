/*
 * Man-of-the-match results: a list of entries, each tying a game and a widget to the winning
 * player.
 */
package com.laliga.maker.repositories.remote.dto.manofthematch

import com.laliga.maker.repositories.remote.dto.players.PlayerDto

data class ManOfTheMatchPetitionDto(val total: Int? = null, val data: List<ManOfTheMatchDto>? = null)

data class ManOfTheMatchDto(
    val gameId: String? = null,
    val widgetId: String? = null,
    val winnerPlayer: PlayerDto? = null,
)
