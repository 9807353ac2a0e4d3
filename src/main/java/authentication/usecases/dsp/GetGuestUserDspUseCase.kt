/*
 * Fetches a guest user by id from GuestUserRepository on Dispatchers.IO and maps it to
 * GuestUserModel, returning errors as Result.Failure instead of throwing them.
 */
package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.repositories.RalriVelError
import app.repositories.GuestUserRepository
import app.repositories.ErrorMapper
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper.toGuestUserModel
import kb.GuestUserModel

class GetGuestUserDspUseCase(
    private val repository: GuestUserRepository,
) {
    /**
     * withContext moves the fetch, the mapping and the error logging off the caller's thread, and
     * the caller resumes on its own context once the Result is ready.
     */
    suspend operator fun invoke(guestId: String): Result<RalriVelError, GuestUserModel> =
        withContext(Dispatchers.IO) {
            val result: Result<RalriVelError, GuestUserModel> = try {
                Result.Success(repository.getGuestUser(guestId).toGuestUserModel())
            } catch (exception: Throwable) {
                Timber.d(exception)
                // Any Throwable, not just Exception, is turned into a Failure by ErrorMapper.
                Result.Failure(ErrorMapper.map(exception))
            }
            // Failures are reported before the result is handed back
            when (result) {
                is Result.Success -> result.value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
            }.exhaustive
            // The Result is the lambda's last expression, so it becomes the value that withContext
            // returns.
            result
        }
}
