package authentication.usecases.dsp

import common.Result
import common.exhaustive
import data.Failure
import app.repositories.ProfileRepository
import data.toErrorEvent
import errors.errorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toCountriesModel
import models.CountriesModel
import reporting.reportError

/**
 * UseCase class for getting countries info
 *
 */
class GetCountriesUseCase(private val repository: ProfileRepository) {
    /**
     * Fetch, mapping and failure reporting all run on Dispatchers.IO. Any Throwable from the
     * repository or the mapper becomes Result.Error and is not rethrown.
     */
    suspend operator fun invoke(pageSize: String): Result<Failure, CountriesModel> {
        return withContext(Dispatchers.IO) {
            val result: Result<Failure, CountriesModel> = try {
                Result.Success(repository.getCountries(pageSize).toCountriesModel())
            } catch (exception: Throwable) {
                bw.a_2.a.d(exception)
                Result.Error(errorHandler(exception))
            }
            // Failures are reported before the result is handed back
            when (result) {
                is Result.Success -> result.value
                is Result.Error -> reportError(toErrorEvent(result.failure))
            }.exhaustive
            // Both paths return this same result. The when above only reports and never replaces
            // it.
            result
        }
    }
}
