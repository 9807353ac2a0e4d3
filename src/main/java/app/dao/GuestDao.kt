/*
 * Room access to the guest row, stored as UserIdentifiers in GuestTableName.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import xj.UserIdentifiers

@Dao
interface GuestDao {
    /**
     * REPLACE overwrites a row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGuest(guest: UserIdentifiers)

    /**
     * Returns null when no guest row exists.
     */
    @Query(value = "SELECT * FROM GuestTableName")
    suspend fun getGuest(): UserIdentifiers?

    @Update
    suspend fun updateGuest(guest: UserIdentifiers)
}
