/*
 * Fetches a fan's favourites from ProfileRepository and maps them to FavouritesModel, returning
 * errors as Result.Failure built by ErrorMapper instead of throwing them. Each failure is logged
 * twice, first at debug level and then at error level.
 */
package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import timber.log.Timber
import models.FavouritesModel
import profilemapper.toFavouritesModel

/**
 * UseCase class for getting favourites
 *
 */
class GetFavouritesDspUseCase(private val repository: ProfileRepository) {

    /**
     * A named method rather than operator invoke, and with no dispatcher switch it runs wholly on
     * the caller's context.
     */
    suspend fun getFavourites(fanId: String): Result<RalriVelError, FavouritesModel> {
        val result: Result<RalriVelError, FavouritesModel> = try {
            Result.Success(repository.getFavourites(fanId).toFavouritesModel())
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
