/*
 * Submits a prospect's email, password and lists of accepted and rejected ids to the repository on
 * the IO dispatcher, with the write itself marked NonCancellable. It returns Success(Unit) once
 * the call completes. Otherwise it returns a Failure from ErrorMapper, which is logged at debug
 * level when caught and at error level afterwards.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.ProspectRepository
import app.repositories.ErrorMapper
import result.Result
import result.exhaustive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber

class PutProspectUseCase(val repository: ProspectRepository) {
    suspend operator fun invoke(
        email: String,
        password: String,
        acceptedIds: List<String>,
        rejectedIds: List<String>
    ): Result<RalriVelError, Unit> = withContext(Dispatchers.IO) {
        try {
            // Runs to completion even if the caller is cancelled
            withContext(Dispatchers.IO + NonCancellable) {
                repository.putProspect(email, password, acceptedIds, rejectedIds)
            }
            // Success carries Unit whatever the repository call returned.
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
