/*
 * Loads one news item by id with a forced refresh, maps it to a NewsItem and returns Success. Any
 * thrown error becomes a Failure that is logged at debug and error level.
 */
package app.news.usecase

import app.repositories.DomainError
import app.repositories.ErrorMapper
import app.repositories.NewsRepository
import converters.NewsMapper
import timber.log.Timber
import model.NewsItem
import model.NewsType
import result.Result
import result.exhaustive

/**
 * Loads a single news item by id and maps it to a [NewsItem].
 */
class GetNewsDetail(
    private val repository: NewsRepository
) {
    suspend operator fun invoke(newsId: String): Result<DomainError, NewsItem> {
        val result: Result<DomainError, NewsItem> = try {
            val dto = repository.getNewsDetail(newsId, forceRefresh = true)
            // The single detail item is mapped with NewsType.LIST, the same type that GetNextNews
            // uses.
            Result.Success(
                NewsMapper.toNewsItem(dto, NewsType.LIST)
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
