/*
 * Sends the guest user's languages and interests to the repository, together with the visitor fuid
 * and peer read from DruidIds, on the IO dispatcher. The repository write runs under
 * NonCancellable and success carries Unit. Any throwable, including one from reading the ids,
 * becomes a mapped Failure that is logged as an error.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.GuestUserRepository
import app.repositories.ErrorMapper
import app.repositories.putGuestUser
import result.Result
import result.exhaustive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import session.DruidIds
import timber.log.Timber

class PutGuestUserUseDruidCase(
    val repository: GuestUserRepository
) {
    suspend operator fun invoke(
        languages: List<String>,
        interests: List<String>
    ): Result<RalriVelError, Unit> = withContext(Dispatchers.IO) {
        try {
            // The ids are read before the write, so a failure here skips the repository call and
            // is returned as a Failure.
            val visitorFuid = DruidIds.visitorFuid()
            val peer = DruidIds.peer()
            // Runs to completion even if the caller is cancelled
            withContext(Dispatchers.IO + NonCancellable) {
                repository.putGuestUser(visitorFuid, peer, languages, interests)
            }
            Result.Success(Unit)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            Result.Failure(ErrorMapper.map(throwable))
        }.apply {
            when (this) {
                is Result.Success -> value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(error))
            }.exhaustive
        }
    }
}
