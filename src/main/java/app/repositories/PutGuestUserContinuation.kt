/*
 * Sends an edited guest profile to the server. Email, phone and the ID lists come from the caller,
 * country and province come from the locally stored guest, and external entities come from the
 * result of saveGuestEdit.
 */
package app.repositories

import com.laliga.maker.repositories.remote.dto.profile.guest.GuestEditDto
import retrofit2.HttpException

internal suspend fun GuestUserRepository.putGuestUser(
    email: String,
    phone: String,
    externalIDS: List<String>,
    extraIDS: List<String>
) {
    val guest = guestLocalDataSource.getGuest()
    val countryId = guest?.countryId
    val provinceId = guest?.provinceId
    val guestEdit = guestEditRepository.saveGuestEdit()
    val newGuestEdit = GuestEditDto(
        email,
        phone,
        externalIDS,
        extraIDS,
        countryId,
        provinceId,
        guestEdit?.externalEntities
    )
    // With no stored guest or a blank guest ID, no request is sent and the function returns
    // quietly, although saveGuestEdit has already run.
    if (guest != null) {
        val guestId = guest.guestId
        if (!guestId.isNullOrBlank()) {
            val response = msDspApi.putGuestUser(sessionToken(), guestId, newGuestEdit)
            if (response.raw().isSuccessful && response.body() != null) {
                response.body()
            } else {
                throw HttpException(response)
            }
            // The stored guest is written back once the update has succeeded
            guestLocalDataSource.updateGuest(guest)
        }
    }
}
