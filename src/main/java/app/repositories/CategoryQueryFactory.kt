/*
 * Builds a fresh QueryPagingSource on every invoke, wired to the content repository's API with a
 * fixed page size of 10.
 */
package app.repositories

import app.base.BaseRepository
import paging.QueryPagingSource

class CategoryQueryFactory(
    private val repository: ContentRepository,
    private val forceRefresh: Boolean,
    private val query: String,
    private val callback: (DomainError) -> Unit
) : () -> Any {

    private val pageSize: Int = 10

    /**
     * The access token is read at invoke time, so each new source carries the token current at
     * that moment.
     */
    override fun invoke() = QueryPagingSource(
        pageSize,
        repository.accessToken(),
        BaseRepository.boolToString(forceRefresh),
        query,
        repository.contentApi,
        callback
    )
}
