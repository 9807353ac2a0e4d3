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
 * UseCase class for getting the Fan ME own consents information
 */
class GetFanMeConsentsDspUseCase(private val repository: ProspectRepository) {
    /**
     * Consents are read from ProspectRepository on the caller's context. A Throwable during the
     * fetch or toConsentsInfo yields Result.Failure.
     */
    suspend operator fun invoke(fanId: String): Result<RalriVelError, ConsentsModel> {
        val result: Result<RalriVelError, ConsentsModel> = try {
            Result.Success(repository.getConsents(fanId).toConsentsInfo())
        } catch (exception: Throwable) {
            Timber.d(exception)
            Result.Failure(ErrorMapper.map(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
        }.exhaustive
        // The Success branch above does nothing. It only lets the when cover every Result case.
        return result
    }
}
