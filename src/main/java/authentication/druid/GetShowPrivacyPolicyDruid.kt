package authentication.druid

import app.repositories.RalriVelError
import app.repositories.PrivacyPolicyRepository
import app.repositories.toErrorReport
import errors.toDigitalPassError
import functional.Result
import functional.exhaustive
import reporting.report
import timber.log.Timber

class GetShowPrivacyPolicyDruid(val repository: PrivacyPolicyRepository) {
    /**
     * Success carries only isActualVersion from the repository result. Any thrown error, including
     * one raised while reading it, becomes a reported Failure.
     */
    suspend operator fun invoke(): Result<RalriVelError, Boolean> =
        try {
            val result = repository.getShowPrivacyPolicyDruid()
            Result.Success(result.isActualVersion)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            Result.Failure(throwable.toDigitalPassError())
        }.apply {
            when (this) {
                is Result.Success -> value
                is Result.Failure -> error.toErrorReport().report()
            }.exhaustive
        }
}
