/*
 * Room access to the UserEntity row in UserTable; every call suspends.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import xj.UserEntity

@Dao
interface UserDao {
    /**
     * The default strategy aborts, so a duplicate key throws.
     */
    @Insert
    suspend fun insertUser(user: UserEntity)

    @Update
    suspend fun updateUser(user: UserEntity)

    @Query(value = "SELECT * FROM UserTable")
    suspend fun getUser(): UserEntity?

    @Delete
    suspend fun deleteUser(user: UserEntity)
}
