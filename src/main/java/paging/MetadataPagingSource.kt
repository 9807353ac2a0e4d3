package paging

import app.repositories.DomainError
import com.laliga.maker.repositories.remote.api.MsContentApi
import com.laliga.maker.repositories.remote.dto.page.MetadataDto

/** The contents of the categories [query] that hold all of [metadata], [pageSize] a page. */
class MetadataPagingSource(
    pageSize: Int,
    private val accessToken: String,
    private val cacheControl: String,
    query: String,
    private val api: MsContentApi,
    metadata: List<MetadataDto>,
    callback: (DomainError) -> Unit,
) : ContentPagingSource(pageSize, query, metadata, callback) {
    override suspend fun fetch(page: Int, limit: Int, filter: Map<String, String>) =
        api.getContents(cacheControl, accessToken, page, limit, filter)
}
