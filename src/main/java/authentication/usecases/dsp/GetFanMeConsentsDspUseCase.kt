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
 * UseCase class for getting the Fan ME own consents information
 */
class GetFanMeConsentsDspUseCase(private val repository: ProspectRepository) {
    /**
     * Consents are read from ProspectRepository on the caller's context. A Throwable during the
     * fetch or toConsentsInfo yields Result.Error.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, ConsentsModel> {
        val result: Result<Failure, ConsentsModel> = try {
            Result.Success(repository.getConsents(pageSize).toConsentsInfo())
        } catch (exception: Throwable) {
            bw.a_2.a.d(exception)
            Result.Error(errorHandler(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Error -> reportError(toErrorEvent(result.failure))
        }.exhaustive
        // The Success branch above does nothing. It only lets the when cover every Result case.
        return result
    }
}
