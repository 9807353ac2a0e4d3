package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.guest.GuestEditDto

/** The guest edits kept on the device: none, so each guest update is sent as it is made. */
class GuestEditStore : GuestEditRepository {
    override val isGuestLoggedIn: Boolean? = null
    override val isGuestMode: Boolean? = null

    override suspend fun fetchGuestEdit() = GuestEditDto()

    override suspend fun saveGuestEdit() = GuestEditDto()

    override suspend fun isGuestEditPending() = false
}
