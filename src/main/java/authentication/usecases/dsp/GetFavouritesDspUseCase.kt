package authentication.usecases.dsp

import common.Result
import common.exhaustive
import data.Failure
import app.repositories.ProfileRepository
import data.toErrorEvent
import errors.errorHandler
import models.FavouritesModel
import profilemapper.toFavouritesModel
import reporting.reportError

/**
 * UseCase class for getting favourites
 *
 */
class GetFavouritesDspUseCase(private val repository: ProfileRepository) {

    /**
     * This is named getFavourites rather than invoke, so callers must call it by name. It runs on
     * the caller's context without switching dispatcher.
     */
    suspend fun getFavourites(pageSize: String): Result<Failure, FavouritesModel> {
        val result: Result<Failure, FavouritesModel> = try {
            Result.Success(repository.getFavourites(pageSize).toFavouritesModel())
        } catch (exception: Throwable) {
            bw.a_2.a.d(exception)
            Result.Error(errorHandler(exception))
        }
        // Failures are reported before the result is handed back
        when (result) {
            is Result.Success -> result.value
            is Result.Error -> reportError(toErrorEvent(result.failure))
        }.exhaustive
        // Failures are reported before they are returned.
        return result
    }
}
