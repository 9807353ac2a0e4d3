package app.assets

import app.repositories.DomainError
import com.laliga.maker.repositories.remote.api.MsAssetsApi
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import paging.ContentPagingSource

/** The contents of type [assetKey] that hold all of [metadata], [pageNumber] a page, in [lang]. */
class AssetsFetchTask(
    pageNumber: Int,
    private val cacheKey: String,
    private val lang: String,
    private val assetKey: String,
    private val api: MsAssetsApi,
    metadata: List<MetadataDto>,
    onResult: (DomainError) -> Unit,
) : ContentPagingSource(pageNumber, "", metadata, onResult) {
    override suspend fun fetch(page: Int, limit: Int, filter: Map<String, String>) =
        api.getAssets(cacheKey, lang, assetKey, page, limit, filter)
}
