package authentication.usecases.dsp

import common.Result
import common.exhaustive
import data.Failure
import app.repositories.GuestUserRepository
import data.toErrorEvent
import errors.errorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toGuestUserModel
import models.GuestUserModel
import reporting.reportError

class GetGuestUserDspUseCase(
    private val repository: GuestUserRepository,
) {
    /**
     * The repository call, mapping and reporting run on Dispatchers.IO. The caller resumes on its
     * own context with the result.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, GuestUserModel> =
        withContext(Dispatchers.IO) {
            val result: Result<Failure, GuestUserModel> = try {
                Result.Success(repository.getGuestUser(pageSize).toGuestUserModel())
            } catch (exception: Throwable) {
                bw.a_2.a.d(exception)
                // Any Throwable, not just Exception, is turned into a Failure by errorHandler.
                Result.Error(errorHandler(exception))
            }
            // Failures are reported before the result is handed back
            when (result) {
                is Result.Success -> result.value
                is Result.Error -> reportError(toErrorEvent(result.failure))
            }.exhaustive
            result
        }
}
