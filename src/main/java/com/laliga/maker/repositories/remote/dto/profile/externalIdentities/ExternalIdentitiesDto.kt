/*
 * External identities as a list of name-value pairs.
 */
package com.laliga.maker.repositories.remote.dto.profile.externalIdentities

data class ExternalIdentitiesDto(val identities: List<ExternalIdentityDto>? = null)

data class ExternalIdentityDto(val name: String? = null, val value: String? = null)
