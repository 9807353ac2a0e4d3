/*
 * Maps external identities to a map of name to value.
 */
package identitymapper

import com.laliga.maker.repositories.remote.dto.profile.externalIdentities.ExternalIdentitiesDto
import identities.ExternalIdentitiesModel

/**
 * Entries without a name are dropped, and a null value becomes an empty string. If a name repeats,
 * its last value wins.
 */
fun ExternalIdentitiesDto.toExternalIdentitiesModel() = ExternalIdentitiesModel(
    identities.orEmpty().filter { it.name != null }.associate { it.name!! to it.value.orEmpty() })
