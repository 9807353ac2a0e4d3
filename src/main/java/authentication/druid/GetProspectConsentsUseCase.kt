/*
 * Fetches a prospect's consents with the access token, maps the DTO to ConsentsInfo and wraps it
 * in a Result. Any throwable is logged at debug level and turned into a Failure through
 * ErrorMapper. Failures are then logged again as errors before the same Result is returned.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.ProspectRepository
import app.repositories.ErrorMapper
import com.laliga.maker.repositories.remote.dto.profile.consents.ConsentsInfoDto
import consents.ConsentsInfo
import app.viewsize.MappingUtils.toConsentsInfo
import result.Result
import result.exhaustive
import timber.log.Timber

class GetProspectConsentsUseCase(val repository: ProspectRepository) {
    suspend operator fun invoke(
        accessToken: String
    ): Result<RalriVelError, ConsentsInfo> =
        try {
            val result: ConsentsInfoDto = repository.getProspectConsents(accessToken)
            val response = result.toConsentsInfo()
            Result.Success(response)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            Result.Failure(ErrorMapper.map(throwable))
        }.apply {
            // apply returns the Result unchanged, so this block only adds logging and the Success
            // branch has no effect.
            when (this) {
                is Result.Success -> value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(error))
            }.exhaustive
        }
}
