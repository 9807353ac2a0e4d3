/*
 * Pages the contents of one category through the content API. The metadata list passed up is
 * empty, so the shared filter carries only the category.
 */
package paging

import app.repositories.DomainError
import com.laliga.maker.repositories.remote.api.MsContentApi

/** The contents of the categories [query], [pageSize] a page. */
class QueryPagingSource(
    pageSize: Int,
    private val accessToken: String,
    private val cacheControl: String,
    query: String,
    private val api: MsContentApi,
    callback: (DomainError) -> Unit,
) : ContentPagingSource(pageSize, query, emptyList(), callback) {
    override suspend fun fetch(page: Int, limit: Int, filter: Map<String, String>) =
        api.getContents(cacheControl, accessToken, page, limit, filter)
}
