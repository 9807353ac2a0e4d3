/*
 * Creates a new MetadataPagingSource on each invoke, passing the caller's page size, query and
 * metadata list along with the repository's content API and the error callback.
 */
package app.repositories

import app.base.BaseRepository
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import paging.MetadataPagingSource

class MetadataQueryFactory(
    private val repository: MetadataRepository,
    private val forceRefresh: Boolean,
    private val pageSize: Int,
    private val query: String,
    private val metadata: List<MetadataDto>,
    private val callback: (DomainError) -> Unit
) : () -> Any {

    /**
     * accessToken() runs on each invoke, so every new source gets the token current at that
     * moment.
     */
    override fun invoke() = MetadataPagingSource(
        pageSize,
        repository.accessToken(),
        BaseRepository.boolToString(forceRefresh),
        query,
        repository.contentApi,
        metadata,
        callback
    )
}
