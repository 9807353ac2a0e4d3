/*
 * Reads one guest user from the identity service by guest id, with the token getAccessToken gives,
 * and returns the answer's body as a GuestUserDto.
 */
package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import app.local.GuestLocalDataSource
import com.laliga.maker.repositories.remote.api.MsDspApi
import com.laliga.maker.repositories.remote.dto.profile.guest.GuestUserDto

/** The guest the identity service keeps for this install; PutGuestUserContinuation updates it. */
class GuestUserRepository(
    config: RepositoryConfig,
    val msDspApi: MsDspApi,
    val guestLocalDataSource: GuestLocalDataSource,
    val guestEditRepository: GuestEditRepository,
) : BaseRepository(config) {
    suspend fun getGuestUser(guestId: String): GuestUserDto = msDspApi.getGuestUser(getAccessToken(), guestId).requireBody()
}
