package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import timber.log.Timber
import identities.ExternalIdentitiesModel
import identitymapper.toExternalIdentitiesModel

class GetExternalIdentitiesDspUseCase(private val repository: ProfileRepository) {
    /**
     * There is no dispatcher switch, so the repository call, mapping and reporting run on the
     * caller's coroutine context. fanId is forwarded unchanged.
     */
    suspend operator fun invoke(fanId: String): Result<RalriVelError, ExternalIdentitiesModel> {
        val result: Result<RalriVelError, ExternalIdentitiesModel> = try {
            Result.Success(repository.getExternalIdentities(fanId).toExternalIdentitiesModel())
        } catch (exception: Throwable) {
            Timber.d(exception)
            Result.Failure(ErrorMapper.map(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
        }.exhaustive
        // A failure has already been reported by the time the caller receives it.
        return result
    }
}
