/*
 * Asks the privacy policy repository whether the policy is at its actual version and returns that
 * flag as a Result. Any throwable becomes a Failure that is also logged as an error.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.PrivacyPolicyRepository
import app.repositories.ErrorMapper
import result.Result
import result.exhaustive
import timber.log.Timber

class GetShowPrivacyPolicyDruid(val repository: PrivacyPolicyRepository) {
    suspend operator fun invoke(): Result<RalriVelError, Boolean> =
        try {
            val result = repository.getShowPrivacyPolicyDruid()
            // Only isActualVersion is kept from the repository result.
            Result.Success(result.isActualVersion)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            Result.Failure(ErrorMapper.map(throwable))
        }.apply {
            when (this) {
                is Result.Success -> value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(error))
            }.exhaustive
        }
}
