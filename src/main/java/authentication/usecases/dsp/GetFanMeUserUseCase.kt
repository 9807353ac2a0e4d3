package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.FanMeProfile
import models.UserType
import profilemapper.toFanMeProfile

/**
 * UseCase class for getting fan me user info
 *
 */
class GetFanMeUserUseCase(private val repository: ProfileRepository) {
    /**
     * Fetch, mapping and reporting run on Dispatchers.IO, and the caller resumes on its own
     * context. Failures of any kind come back as Result.Failure rather than being thrown.
     */
    suspend operator fun invoke(token: String): Result<RalriVelError, FanMeProfile> =
        withContext(Dispatchers.IO) {
            val result: Result<RalriVelError, FanMeProfile> = try {
                // The profile is always built with UserType.FAN, whatever the response contains.
                Result.Success(repository.getFanMeUser(token).toFanMeProfile(userType = UserType.FAN, ""))
            } catch (exception: Throwable) {
                Timber.d(exception)
                Result.Failure(ErrorMapper.map(exception))
            }
            // Failures are reported before the result is handed back
            when (result) {
                is Result.Success -> result.value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
            }.exhaustive
            result
        }
}
