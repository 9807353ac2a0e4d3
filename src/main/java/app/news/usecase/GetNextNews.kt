/*
 * Asks the repository for news by publication date with a forced refresh and keeps only the first
 * entry of the page, mapped as a LIST item. Any thrown error becomes a Failure, which is logged at
 * debug and error level.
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
 * Fetches the news published before the given publication date and maps the first entry to a [NewsItem].
 */
class GetNextNews(
    private val repository: NewsRepository
) {
    suspend operator fun invoke(publishedAt: String): Result<DomainError, NewsItem> {
        val result: Result<DomainError, NewsItem> = try {
            val page = repository.getNextNews(publishedAt, forceRefresh = true)
            // first() throws NoSuchElementException when the page is empty, and the catch below
            // turns that into a Failure rather than a crash.
            Result.Success(
                NewsMapper.toNewsItem(
                    page.data
                        .first(),
                    NewsType.LIST
                )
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
