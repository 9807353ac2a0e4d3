package authentication.usecases.dsp

import result.Result
import result.exhaustive
import app.repositories.RalriVelError
import app.repositories.ProfileRepository
import app.repositories.ErrorMapper
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper.toCountriesModel
import kb.CountriesModel

/**
 * UseCase class for getting countries info
 *
 */
class GetCountriesUseCase(private val repository: ProfileRepository) {
    /**
     * Fetch, mapping and failure reporting all run on Dispatchers.IO. Any Throwable from the
     * repository or the mapper becomes Result.Failure and is not rethrown.
     */
    suspend operator fun invoke(countryCode: String): Result<RalriVelError, CountriesModel> {
        return withContext(Dispatchers.IO) {
            val result: Result<RalriVelError, CountriesModel> = try {
                Result.Success(repository.getCountries(countryCode).toCountriesModel())
            } catch (exception: Throwable) {
                Timber.d(exception)
                Result.Failure(ErrorMapper.map(exception))
            }
            // Failures are reported before the result is handed back
            when (result) {
                is Result.Success -> result.value
                is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
            }.exhaustive
            // Both paths return this same result. The when above only reports and never replaces
            // it.
            result
        }
    }
}
