package metadata

import app.repositories.ErrorMapper
import app.repositories.NewsRepository
import app.repositories.RalriVelError
import result.Result
import timber.log.Timber

/** A metadata entry a content is tagged with, by its id. */
data class Metadata(val id: String)

/** The first metadata entry a content is tagged with, or null when it has none. */
class GetMetadataUseCase(private val repository: NewsRepository) {
    suspend fun execute(contentId: String): Result<RalriVelError, Metadata?> = try {
        Result.Success(repository.getNewsDetail(contentId, forceRefresh = true).metadataCollection?.firstNotNullOfOrNull { it.id }?.let(::Metadata))
    } catch (t: Throwable) {
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
