/*
 * Room access to FanToken rows in the AuthInfo table; every call suspends and must run from a
 * coroutine.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import xj.FanToken

@Dao
interface AuthInfoDao {
    /**
     * The default conflict strategy aborts, so inserting a row whose key already exists throws.
     */
    @Insert
    suspend fun insertAuthInfo(authInfo: FanToken)

    @Update
    suspend fun updateAuthInfo(authInfo: FanToken)

    @Query(value = "SELECT * FROM AuthInfo")
    suspend fun getAuthInfo(): FanToken?

    @Delete
    suspend fun deleteAuthInfo(token: FanToken)
}
