/*
 * Declares suspending fetch, save and pending checks for a guest edit, plus two nullable
 * guest-state flags.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.guest.GuestEditDto

interface GuestEditRepository {
    suspend fun fetchGuestEdit(): GuestEditDto
    suspend fun saveGuestEdit(): GuestEditDto
    suspend fun isGuestEditPending(): Boolean
    val isGuestLoggedIn: Boolean?
    val isGuestMode: Boolean?
}
