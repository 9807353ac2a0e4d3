/*
 * Exposes the stored FanToken through AuthInfoDao; every method is a suspend call forwarded
 * unchanged to the matching DAO method.
 */
package app.local

import app.dao.AuthInfoDao
import xj.FanToken

class AuthLocalDataSource(private val authInfoDao: AuthInfoDao) {
    suspend fun getFanToken(): FanToken? = authInfoDao.getAuthInfo()

    suspend fun insertFanToken(fanToken: FanToken) = authInfoDao.insertAuthInfo(fanToken)

    suspend fun updateFanToken(fanToken: FanToken) = authInfoDao.updateAuthInfo(fanToken)

    suspend fun deleteFanToken(fanToken: FanToken) = authInfoDao.deleteAuthInfo(fanToken)
}
