/*
 * Loads the news item named by the saved-state "newsId" and, once that load succeeds, the item
 * published before it and the items related to it. While the detail loads, item holds null;
 * afterwards it holds the detail's Result. next and related are only refreshed after a successful
 * detail, so a failed detail leaves their earlier values in place.
 */
package app.news

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.usecase.GetNewsDetail
import app.news.usecase.GetNextNews
import app.news.usecase.GetRelatedNewsByCategory
import app.repositories.DomainError
import kotlinx.coroutines.launch
import model.NewsItem
import result.Result

/** The news item of the route's "newsId", the one published before it and the ones related to it. */
class NewsDetailViewModel(
    handle: SavedStateHandle,
    private val getNewsDetail: GetNewsDetail,
    private val getNextNews: GetNextNews,
    private val getRelatedNews: GetRelatedNewsByCategory,
) : ViewModel() {
    /**
     * A missing argument becomes an empty id, which is still passed to getNewsDetail.
     */
    private val newsId = handle.get<String>("newsId").orEmpty()
    val item = mutableStateOf<Result<DomainError, NewsItem>?>(null)
    val next = mutableStateOf<NewsItem?>(null)
    val related = mutableStateOf<List<NewsItem>>(emptyList())

    init {
        load()
    }

    fun load() {
        item.value = null
        viewModelScope.launch {
            val result = getNewsDetail(newsId)
            item.value = result
            if (result is Result.Success) {
                val news = result.value
                // A failed lookup here sets next to null rather than surfacing an error.
                next.value = (getNextNews(news.publishedAt) as? Result.Success)?.value
                // Categories are joined with commas, e.g. ["a", "b"] becomes "a,b"; a failure
                // leaves an empty list.
                related.value = (getRelatedNews(news.categories.joinToString(","), news.id, news.metadata) as? Result.Success)?.value.orEmpty()
            }
        }
    }
}
