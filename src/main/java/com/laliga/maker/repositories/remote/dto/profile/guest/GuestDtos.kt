/*
 * Guest profile payloads; every field is nullable with a null default, except
 * UserGuestIdDto.guestId, which is required.
 */
package com.laliga.maker.repositories.remote.dto.profile.guest

data class GuestEditDto(
    val email: String? = null,
    val phone: String? = null,
    val externalIDS: List<String>? = null,
    val extraIDS: List<String>? = null,
    val countryId: String? = null,
    val provinceId: String? = null,
    val externalEntities: List<String>? = null,
)

/**
 * Fields are in a different order than GuestEditDto, so positional constructor calls between the
 * two don't line up.
 */
data class GuestUserDto(
    val uuid: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val countryId: String? = null,
    val provinceId: String? = null,
    val externalIDS: List<String>? = null,
    val extraIDS: List<String>? = null,
    val externalEntities: List<String>? = null,
)

data class UserGuestIdDto(val guestId: String)
