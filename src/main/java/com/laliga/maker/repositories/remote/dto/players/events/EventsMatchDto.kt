/*
 * Match events list; each event names its minute, team and player.
 */
package com.laliga.maker.repositories.remote.dto.players.events

import com.laliga.maker.repositories.remote.dto.players.PlayerDto
import com.laliga.maker.repositories.remote.dto.teams.TeamDto

/**
 * data is nullable, with no empty default.
 */
data class EventsMatchDto(val data: List<EventDto>? = null)

/** type: goal, yellow_card, red_card, substitution ... */
data class EventDto(
    val id: String? = null,
    val type: String? = null,
    val minute: Int? = null,
    val team: TeamDto? = null,
    val player: PlayerDto? = null,
)
