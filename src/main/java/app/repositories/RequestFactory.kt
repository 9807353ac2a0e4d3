/*
 * Holds the parameters of a news request and, each time it is invoked as a no-argument function,
 * builds a fresh NewsRequest using the repository's API and access token.
 */
package app.repositories

import app.base.BaseRepository
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import hk.NewsRequest

class RequestFactory(
    private val limit: Int,
    private val repository: NewsRepository,
    private val forceRefresh: Boolean,
    private val query: String,
    private val metadata: List<MetadataDto>,
    private val callback: (NewsResult) -> Unit,
) : () -> Any {
    /**
     * The access token is read at invocation time, not at construction, so each call picks up the
     * current token.
     */
    override fun invoke() = NewsRequest(
        limit = limit,
        accessToken = repository.accessToken(),
        locale = BaseRepository.boolToString(forceRefresh),
        query = query,
        service = repository.api,
        metadata = metadata,
        callback = callback
    )
}
