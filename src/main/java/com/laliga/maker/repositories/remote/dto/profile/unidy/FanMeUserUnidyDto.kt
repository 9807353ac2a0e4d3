/*
 * Unidy user payload, whose country is nested under address rather than at the top level.
 */
package com.laliga.maker.repositories.remote.dto.profile.unidy

data class FanMeUserUnidyDto(
    val sub: String? = null,
    val email: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val address: AddressDto? = null,
)

data class AddressDto(val country: String? = null)
