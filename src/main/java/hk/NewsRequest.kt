package hk

import app.repositories.NewsResult
import com.laliga.maker.repositories.remote.api.MsContentApi
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import paging.ContentPagingSource
import result.Result

/** The news of the categories [query] that hold all of [metadata], [limit] a page; each page or failure goes to [callback]. */
class NewsRequest(
    limit: Int,
    private val accessToken: String,
    private val locale: String,
    query: String,
    private val service: MsContentApi,
    metadata: List<MetadataDto>,
    callback: (NewsResult) -> Unit,
) : ContentPagingSource(limit, query, metadata, { callback(Result.Failure(it)) }, { callback(Result.Success(it)) }) {
    override suspend fun fetch(page: Int, limit: Int, filter: Map<String, String>) =
        service.getFilteredNewsNotSorted(locale, accessToken, page, limit, filter)
}
