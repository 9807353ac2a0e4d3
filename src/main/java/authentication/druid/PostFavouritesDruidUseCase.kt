/*
 * Saves one favourite item for a user by building a FavouritesDto and posting it with the token.
 * It returns the repository response as a Success of Any, or a Failure that is mapped and logged.
 */
package authentication.druid

import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import com.laliga.maker.repositories.remote.dto.profile.FavouritesDto
import result.Result
import result.exhaustive
import timber.log.Timber

class PostFavouritesDruidUseCase(
    val repository: ProfileRepository
) {
    suspend fun saveFavourites(userId: String, itemId: String, token: String):
            Result<RalriVelError, Any> = try {
        // The first two positions are left null, and userId and itemId fill the last two.
        val favouritesDto = FavouritesDto(null, null, userId, itemId)
        val response = repository.postFavourites(token, favouritesDto)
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
