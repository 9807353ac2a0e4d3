/*
 * Looks up a user by email on the IO dispatcher and converts the returned token DTO into a
 * UserProfile wrapped in a Result. Only the repository call runs under NonCancellable. Mapping and
 * error handling stay in the outer IO context, where any throwable becomes a Failure logged as an
 * error.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import com.laliga.maker.repositories.remote.dto.profile.fanme.TokenUserDto
import result.Result
import result.exhaustive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import model.UserProfile
import timber.log.Timber
import usermapping.toUserProfile

class GetTokenProspectUserUseCase (val repository: ProfileRepository) {

    suspend operator fun invoke(email: String):
            Result<RalriVelError, UserProfile?> = withContext(Dispatchers.IO) {
            try {
                // Runs to completion even if the caller is cancelled
                val result: TokenUserDto? = withContext(Dispatchers.IO + NonCancellable) {
                    repository.getTokenUser(email)
                }
                // A null DTO gives Success(null), not a Failure, so callers must check the value
                // for null.
                Result.Success(result?.toUserProfile())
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
}
