/*
 * Ueno token and user payloads; the user sits under data, and its email is nested one level down
 * in EmailDto.
 */
package com.laliga.maker.repositories.remote.dto.profile.ueno

data class AccessTokenDto(val accessToken: String)

data class UenoUserResponseDto(val data: FanMeUserUenoDto? = null)

data class FanMeUserUenoDto(
    val uuid: String? = null,
    val email: EmailDto? = null,
    val name: String? = null,
    val lastname: String? = null,
)

data class EmailDto(val value: String? = null)

data class TokenUserUenoDto(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val refreshTokenExpiresIn: Int? = null,
)
