package app.repositories

import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import hk.NewsRequest

class RequestFactory(
    private val limit: Int,
    private val repository: NewsRepository,
    private val sorted: Boolean,
    private val query: String,
    private val metadata: List<MetadataDto>,
    private val callback: (NewsResult) -> Unit,
) : () -> Any {
    /**
     * Each call builds a fresh NewsRequest, so the access token is read at call time, not at
     * construction.
     */
    override fun invoke() = NewsRequest(
        limit = limit,
        accessToken = repository.accessToken(),
        locale = sorted.getLocale(),
        query = query,
        service = repository.api,
        metadata = metadata,
        callback = callback
    )
}
