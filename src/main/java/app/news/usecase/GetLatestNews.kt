/*
 * Turns a preset into a DTO, fetches a page from the repository with a forced refresh, maps that
 * page to news items and wraps the outcome in a Result. Both methods follow the same path and
 * differ only in which repository call they make. Any throwable from the mapping or the fetch is
 * logged at debug level and converted to a domain error. A failure is then logged again at error
 * level before the same Result is returned.
 */
package app.news.usecase

import app.repositories.DomainError
import app.repositories.ErrorMapper
import app.repositories.NewsRepository
import com.google.android.gms.common.internal.PresetMapper
import presets.FormPreset
import timber.log.Timber
import mappers.NewsListMapper
import model.NewsItem
import result.Result
import result.exhaustive

/**
 * Fetches news feeds for a preset and maps them to [NewsItem]s.
 */
class GetLatestNews(
    private val repository: NewsRepository
) {
    suspend fun getLatestNews(
        preset: FormPreset
    ): Result<DomainError, List<NewsItem>> {
        // Catching Throwable means an exception from either mapper or from the repository ends as
        // Result.Failure and does not propagate to the caller.
        val result: Result<DomainError, List<NewsItem>> = try {
            val dto = PresetMapper.toPresetDto(preset)
            val page = repository.getLatestNews(dto, forceRefresh = true)
            Result.Success(
                NewsListMapper.toNewsItems(page)
            )
        } catch (t: Throwable) {
            Timber.d(t)
            Result.Failure(ErrorMapper.toDomainError(t))
        }
        // This when exists only for the error-level log; exhaustive requires every Result subtype
        // to be handled, and the Success branch ignores its value.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
        }.exhaustive
        return result
    }

    suspend fun getFilteredNewsNotSorted(
        preset: FormPreset
    ): Result<DomainError, List<NewsItem>> {
        val result: Result<DomainError, List<NewsItem>> = try {
            val dto = PresetMapper.toPresetDto(preset)
            // Same flow as getLatestNews, but it calls the repository's unsorted filtered query.
            val page = repository.getFilteredNewsNotSorted(dto, forceRefresh = true)
            Result.Success(
                NewsListMapper.toNewsItems(page)
            )
        } catch (t: Throwable) {
            Timber.d(t)
            Result.Failure(ErrorMapper.toDomainError(t))
        }
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Timber.e(ErrorMapper.toThrowable(result.error))
        }.exhaustive
        return result
    }
}
