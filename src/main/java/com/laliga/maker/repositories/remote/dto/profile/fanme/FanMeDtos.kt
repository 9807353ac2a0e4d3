/*
 * FanMe user profile, a single-id wrapper, and the token shape that MsUnidyApi's refresh returns.
 */
package com.laliga.maker.repositories.remote.dto.profile.fanme

/**
 * Every field is optional; the two Boolean flags are nullable, so null means the value was absent.
 */
data class FanMeUserDto(
    val uuid: String? = null,
    val email: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val nickname: String? = null,
    val country: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val language: String? = null,
    val newsletter: Boolean? = null,
    val noSendDataToThirds: Boolean? = null,
)

/**
 * Wraps a single optional id.
 */
data class IdDto(val id: String? = null)

/** The tokens of a signed-in fan (accessToken, refreshToken, idToken), or a converted Ueno token (the rest). */
data class TokenUserDto(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val idToken: String? = null,
    val uuid: String? = null,
    val token: String? = null,
    val expiresIn: Int? = null,
    val birthday: String? = null,
    val creationDate: String? = null,
    val userName: String? = null,
)
