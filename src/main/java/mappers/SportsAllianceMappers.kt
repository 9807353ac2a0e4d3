/*
 * Converts Sports Alliance user and auth-token DTOs to domain types, and a token request to form
 * fields. Absent strings become "" and a missing expiry becomes 0.
 */
package mappers

import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenRequestSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenSportsAllianceDto
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserResponseSportsAllianceDto
import model.User
import session.UserAuthToken

object UserResponseMapper {
    fun toDomain(dto: UserResponseSportsAllianceDto) = User(dto.id.orEmpty(), dto.email.orEmpty(),
        dto.foreName.orEmpty(), dto.surName.orEmpty(), dto.addressCountry.orEmpty())
}

/**
 * Field names follow the form style, so grantType is sent as grant_type. A request with only a
 * username and password gives a two-entry map.
 */
object UserAuthTokenMapper {
    /** The token request's form fields; absent values are left out. */
    fun toAuthTokenRequestMap(dto: UserAuthTokenRequestSportsAllianceDto): Map<String, String> =
        listOfNotNull(dto.username?.let { "username" to it }, dto.password?.let { "password" to it },
            dto.grantType?.let { "grant_type" to it }).toMap()

    /**
     * expiresIn is passed on as received, or 0; nothing here turns it into a time.
     */
    fun toAuthToken(dto: UserAuthTokenSportsAllianceDto) = UserAuthToken(dto.accessToken.orEmpty(),
        dto.refreshToken.orEmpty(), dto.expiresIn ?: 0, dto.sessionId.orEmpty(), dto.userId.orEmpty())
}
