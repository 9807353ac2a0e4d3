/*
 * Forwards reads and writes of the cached UserEntity to UserDao as suspend calls, adding no logic
 * of its own.
 */
package app.local

import app.dao.UserDao
import xj.UserEntity

class FanLocalDataSource(private val userDao: UserDao) {
    suspend fun getFanUser(): UserEntity? = userDao.getUser()

    /**
     * Makes the same DAO call as getFanUser, so both return the same result.
     */
    suspend fun cachedUser(): UserEntity? = userDao.getUser()

    suspend fun saveUser(user: UserEntity) = userDao.insertUser(user)

    suspend fun updateUser(user: UserEntity) = userDao.updateUser(user)

    suspend fun deleteUser(user: UserEntity) = userDao.deleteUser(user)
}
