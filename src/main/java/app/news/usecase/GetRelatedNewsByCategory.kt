/*
 * Converts each metadata filter to a DTO, requests news related to a news id and a sport id with a
 * forced refresh, and maps the page to items. Any throwable becomes a Failure logged at debug and
 * error level.
 */
package app.news.usecase

import app.repositories.DomainError
import app.repositories.ErrorMapper
import app.repositories.NewsRepository
import converters.NewsMapper
import forms.FormFilter
import timber.log.Timber
import mappers.NewsListMapper
import model.NewsItem
import result.Result
import result.exhaustive

/**
 * Fetches news related to the given news id, filtered by the given metadata.
 */
class GetRelatedNewsByCategory(
    private val repository: NewsRepository
) {
    suspend operator fun invoke(
        sportId: String,
        newsId: String,
        metadata: List<FormFilter>
    ): Result<DomainError, List<NewsItem>> {
        val result: Result<DomainError, List<NewsItem>> = try {
            // An empty metadata list gives an empty DTO list, which is still passed on.
            val metaDto = metadata.map { NewsMapper.toMetadataDto(it) }
            // newsId comes before sportId here, the reverse of invoke's parameter order.
            val page = repository.getRelatedNews(newsId, sportId, metaDto, forceRefresh = true)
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
