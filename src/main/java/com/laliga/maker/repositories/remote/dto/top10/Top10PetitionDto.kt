package com.laliga.maker.repositories.remote.dto.top10

import com.laliga.maker.repositories.remote.dto.players.PlayerDto

/** The players ranked by [PlayerRankDto.value] (goals), best first. */
data class Top10PetitionDto(val total: Int? = null, val data: List<PlayerRankDto>? = null)

data class PlayerRankDto(val position: Int? = null, val player: PlayerDto? = null, val value: Int? = null)
