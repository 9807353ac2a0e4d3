/*
 * Fetches the news carrying one metadata id, always forcing a refresh. Any throwable is logged and
 * returned as a mapped Failure.
 */
package relatedusecase

import app.repositories.ErrorMapper
import app.repositories.NewsRepository
import app.repositories.RalriVelError
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import relatedmodel.RelatedContent
import result.Result
import timber.log.Timber

/** The contents tagged with metadata [id]; their campaign is the first one an item names. */
class GetRelatedContentUseCase(private val repository: NewsRepository) {
    suspend fun execute(id: String): Result<RalriVelError, RelatedContent> = try {
        val items = repository.getRelatedNews("", "", listOf(MetadataDto(id = id)), forceRefresh = true).data
        // The first non-null campaignId in item order wins. For example, ids null, "x", "y" give
        // "x", and a list with none gives null.
        Result.Success(RelatedContent(items, items.firstNotNullOfOrNull { it.campaignId }))
    } catch (t: Throwable) {
        Timber.d(t)
        Result.Failure(ErrorMapper.toRalriVelError(t))
    }
}
