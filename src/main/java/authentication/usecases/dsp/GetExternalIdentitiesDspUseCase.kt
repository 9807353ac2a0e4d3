package authentication.usecases.dsp

import common.Result
import common.exhaustive
import data.Failure
import app.repositories.ProfileRepository
import data.toErrorEvent
import errors.errorHandler
import identities.ExternalIdentitiesModel
import identitymapper.toExternalIdentitiesModel
import reporting.reportError

class GetExternalIdentitiesDspUseCase(private val repository: ProfileRepository) {
    /**
     * There is no dispatcher switch, so the repository call, mapping and reporting run on the
     * caller's coroutine context. pageSize is forwarded unchanged.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, ExternalIdentitiesModel> {
        val result: Result<Failure, ExternalIdentitiesModel> = try {
            Result.Success(repository.getExternalIdentities(pageSize).toExternalIdentitiesModel())
        } catch (exception: Throwable) {
            bw.a_2.a.d(exception)
            Result.Error(errorHandler(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Error -> reportError(toErrorEvent(result.failure))
        }.exhaustive
        // A failure has already been reported by the time the caller receives it.
        return result
    }
}
