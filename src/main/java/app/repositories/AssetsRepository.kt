package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsAssetsApi

/** The assets service for the paged asset lists (assetsFetchFactory). */
class AssetsRepository(
    config: RepositoryConfig,
    val msAssetsApi: MsAssetsApi
) : BaseRepository(config)
