package authentication.usecases.dsp

import common.Result
import common.exhaustive
import consentmapper.toConsentsInfo
import consents.ConsentsModel
import data.Failure
import app.repositories.ProspectRepository
import data.toErrorEvent
import errors.errorHandler
import reporting.reportError

/**
 * UseCase class for getting a Guest consents information
 */
class GetGuestConsentsDspUseCase(private val repository: ProspectRepository) {
    /**
     * This reads getGuestConsents and maps it with the same toConsentsInfo. It runs on the
     * caller's context without switching dispatcher.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, ConsentsModel> {
        val result: Result<Failure, ConsentsModel> = try {
            Result.Success(repository.getGuestConsents(pageSize).toConsentsInfo())
        } catch (exception: Throwable) {
            bw.a_2.a.d(exception)
            Result.Error(errorHandler(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Error -> reportError(toErrorEvent(result.failure))
        }.exhaustive
        // A mapping failure is caught and reported the same way as a repository failure.
        return result
    }
}
