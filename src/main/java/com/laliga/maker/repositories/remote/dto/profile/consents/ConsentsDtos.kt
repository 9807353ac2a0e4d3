/*
 * Consent definitions, split into two lists in ConsentsInfoDto.
 */
package com.laliga.maker.repositories.remote.dto.profile.consents

/**
 * mandatory is nullable, and userType is a list of strings.
 */
data class ConsentsDto(
    val id: String? = null,
    val name: String? = null,
    val area: String? = null,
    val scope: String? = null,
    val mandatory: Boolean? = null,
    val userType: List<String>? = null,
)

data class ConsentsInfoDto(val consents: List<ConsentsDto>? = null, val noConsents: List<ConsentsDto>? = null)
