/*
 * Reads and writes the stored UserIdentifiers through GuestDao, forwarding each suspend call to
 * the DAO.
 */
package app.local

import app.dao.GuestDao
import xj.UserIdentifiers

class GuestLocalDataSource(private val guestDao: GuestDao) {
    suspend fun getUserIdentifiers(): UserIdentifiers? = guestDao.getGuest()

    /**
     * Null (nothing stored yet) leaves the table as it is.
     */
    suspend fun saveUserIdentifiers(identifiers: UserIdentifiers?) {
        identifiers?.let { guestDao.insertGuest(it) }
    }

    /**
     * Runs the same DAO query as getUserIdentifiers, so the two give the same result.
     */
    suspend fun getGuest(): UserIdentifiers? = guestDao.getGuest()

    suspend fun updateGuest(guest: UserIdentifiers) = guestDao.updateGuest(guest)
}
