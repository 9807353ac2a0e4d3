/*
 * Request bodies for the token, refresh-token and fan profile calls; every field is required, with
 * no defaults.
 */
package com.laliga.maker.repositories.remote.dto.profile.request

data class TokenUserRequestDto(val token: String)

data class RefreshTokenUserRequestDto(val refreshToken: String)

data class FanMeRequestDto(
    val fanId: String,
    val language: String,
    val nickname: String,
    val avatarUrl: String,
    val newsletter: Boolean,
)
