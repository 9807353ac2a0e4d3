/*
 * Posts a user's interests by converting the Interest list with toInterestsDto and sending it with
 * the token. The repository response comes back as a Success of Any, or as a Failure mapped by
 * ErrorMapper and logged as an error.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import result.Result
import result.exhaustive
import interestsmapping.toInterestsDto
import model.Interest
import timber.log.Timber

class PostInterestsDruidUseCase(val repository: ProfileRepository) {

    suspend fun saveInterests(token: String, interests: List<Interest>):
            Result<RalriVelError, Any> =
            try {
                // The conversion sits inside the try, so an exception while mapping also becomes a
                // Failure rather than escaping.
                val data = interests.toInterestsDto()
                val response = repository.postInterests(token, data)
                Result.Success(response)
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
