package authentication.usecases.dsp

import common.Result
import common.exhaustive
import data.Failure
import app.repositories.ProfileRepository
import data.toErrorEvent
import errors.errorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.FanMeProfile
import models.UserType
import profilemapper.toFanMeProfile
import reporting.reportError

/**
 * UseCase class for getting fan me user info
 *
 */
class GetFanMeUserUseCase(private val repository: ProfileRepository) {
    /**
     * Fetch, mapping and reporting run on Dispatchers.IO, and the caller resumes on its own
     * context. Failures of any kind come back as Result.Error rather than being thrown.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, FanMeProfile> =
        withContext(Dispatchers.IO) {
            val result: Result<Failure, FanMeProfile> = try {
                // The profile is always built with UserType.FAN, whatever the response contains.
                Result.Success(repository.getFanMeUser(pageSize).toFanMeProfile(userType = UserType.FAN, ""))
            } catch (exception: Throwable) {
                bw.a_2.a.d(exception)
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
