/*
 * Sports Alliance sign-in request, token response, user and account-exists payloads; all fields
 * are nullable with null defaults, except grantType, which defaults to password, so a sign-in only
 * needs a username and password.
 */
package com.laliga.maker.repositories.remote.dto.sportsalliance

/** A password sign-in; the mapper turns it into the token request's form fields. */
data class UserAuthTokenRequestSportsAllianceDto(
    val username: String? = null,
    val password: String? = null,
    val grantType: String? = "password",
)

data class UserAuthTokenSportsAllianceDto(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresIn: Int? = null,
    val sessionId: String? = null,
    val userId: String? = null,
)

data class UserResponseSportsAllianceDto(
    val id: String? = null,
    val email: String? = null,
    val foreName: String? = null,
    val surName: String? = null,
    val addressCountry: String? = null,
)

data class UserAccountExistsSportsAllianceDto(val userId: String? = null)
