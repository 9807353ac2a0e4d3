package app.repositories

import app.assets.AssetsFetchTask
import app.base.BaseRepository
import com.laliga.maker.repositories.remote.dto.page.MetadataDto

/** Creates a factory that builds an [AssetsFetchTask] for the given page. */
internal fun AssetsRepository.assetsFetchFactory(
    pageNumber: Int,
    forceRefresh: Boolean,
    assetKey: String,
    metadata: List<MetadataDto>,
    onResult: (DomainError) -> Unit,
): () -> AssetsFetchTask = {
    AssetsFetchTask(
        pageNumber = pageNumber,
        cacheKey = BaseRepository.cacheKey(forceRefresh),
        lang = currentLanguage(),
        assetKey = assetKey,
        api = msAssetsApi,
        metadata = metadata,
        onResult = onResult,
    )
}
