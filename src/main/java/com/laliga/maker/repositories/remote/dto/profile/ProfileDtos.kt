/*
 * Profile shapes: login and account URLs, country lists, favourites, interests, the privacy policy
 * and a prospect sign-up.
 */
package com.laliga.maker.repositories.remote.dto.profile

data class LoginUrlDto(val url: String? = null, val signUpUrl: String? = null)

data class AccountsUrlDto(val editUrl: String? = null, val unsubscribeUrl: String? = null, val logoutUrl: String? = null)

/**
 * Countries come under countries here, while CountriesDPDto keeps them under data.
 */
data class CountriesInfoDto(val countries: List<CountryDto>? = null)

/** The digital pass's country list. */
data class CountriesDPDto(val total: Int? = null, val data: List<CountryDto>? = null)

data class CountryDto(
    val id: String? = null,
    val name: String? = null,
    val prefix: String? = null,
    val isoCode: String? = null,
)

/** A favourite item (team, player ...) of a user. */
data class FavouritesDto(
    val id: String? = null,
    val type: String? = null,
    val userId: String? = null,
    val itemId: String? = null,
)

/** The ids of the interests chosen. */
data class InterestsDto(val data: List<String>? = null)

/**
 * The version is split into major and minor numbers.
 */
data class PrivacyPolicyDto(val major: Int? = null, val minor: Int? = null, val content: String? = null)

/**
 * Defaults to false when not given.
 */
data class ShowPrivacyPolicyDto(val isActualVersion: Boolean = false)

/**
 * Every field is required and non-null, unlike the other DTOs in this file.
 */
data class ProspectDto(
    val email: String,
    val password: String,
    val acceptedIds: List<String>,
    val rejectedIds: List<String>,
)
