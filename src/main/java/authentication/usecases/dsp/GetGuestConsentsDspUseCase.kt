/*
 * Reads a guest's consents from ProspectRepository and converts them with toConsentsInfo, handing
 * back Result.Success or, for any Throwable, a Result.Failure built by ErrorMapper.
 */
package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.viewsize.MappingUtils.toConsentsInfo
import consents.ConsentsInfo as ConsentsModel
import app.repositories.RalriVelError
import app.repositories.ProspectRepository
import app.repositories.ErrorMapper
import timber.log.Timber

/**
 * UseCase class for getting a Guest consents information
 */
class GetGuestConsentsDspUseCase(private val repository: ProspectRepository) {
    suspend operator fun invoke(guestId: String): Result<RalriVelError, ConsentsModel> {
        val result: Result<RalriVelError, ConsentsModel> = try {
            // The fetch and the mapping both sit inside the try, so a mapping error is caught too,
            // and the call runs on the caller's context.
            Result.Success(repository.getGuestConsents(guestId).toConsentsInfo())
        } catch (exception: Throwable) {
            Timber.d(exception)
            Result.Failure(ErrorMapper.map(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
        }.exhaustive
        return result
    }
}
