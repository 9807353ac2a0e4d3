/*
 * MatchDto is only another name for GameDto, so the two need no conversion.
 */
package com.laliga.maker.repositories.remote.dto.players.match

typealias MatchDto = com.laliga.maker.repositories.remote.dto.players.games.GameDto
