package app.repositories

import app.base.BaseRepository
import app.config.RepositoryConfig
import com.laliga.maker.repositories.remote.api.MsContentApi

/** The content service for the paged metadata queries (MetadataQueryFactory). */
class MetadataRepository(
    config: RepositoryConfig,
    val contentApi: MsContentApi
) : BaseRepository(config)
