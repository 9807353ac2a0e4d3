/*
 * Loads related content for a content id and publishes the result as Compose state. Metadata is
 * fetched first, and its id drives the related-content lookup. On success, a child coroutine loads
 * the campaign named by the result and is awaited before the state is written. A metadata failure
 * or null metadata leaves the state unchanged.
 */
package app.relatedcontent

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import campaign.GetCampaignUseCase
import campaignloader.CampaignLoader
import app.repositories.RalriVelError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import metadata.GetMetadataUseCase
import relatedmodel.RelatedContent
import relatedusecase.GetRelatedContentUseCase
import result.Result
import app.session.Session

class RelatedContentViewModel(
    private val getMetadataUseCase: GetMetadataUseCase,
    private val getRelatedContentUseCase: GetRelatedContentUseCase,
    private val getCampaignUseCase: GetCampaignUseCase,
    private val session: Session
) : ViewModel() {

    val uiState = mutableStateOf(UiRelatedContentState())

    suspend fun getRelatedContent(contentId: String) {
        coroutineScope {
            when (val metadataResult = getMetadataUseCase.execute(contentId)) {
                is Result.Failure -> return@coroutineScope
                is Result.Success -> {
                    // Without metadata there is nothing to look up
                    val metadata = metadataResult.value ?: return@coroutineScope
                    val relatedContentResult = getRelatedContentUseCase.execute(metadata.id)
                    when (relatedContentResult) {
                        is Result.Success -> {
                            val relatedContent = relatedContentResult.value
                            // The launched coroutine's own scope is handed to the loader; an
                            // exception in this child cancels the enclosing coroutineScope and is
                            // rethrown from getRelatedContent.
                            val campaign = launch {
                                CampaignLoader.loadCampaign(
                                    getCampaignUseCase,
                                    session,
                                    this,
                                    relatedContent.campaignId
                                )
                            }
                            campaign.join()
                        }
                        is Result.Failure -> Unit
                    }
                    // Success and failure of the lookup are both stored, and the fresh state
                    // always resets loading to false.
                    uiState.value = UiRelatedContentState(relatedContent = relatedContentResult)
                }
            }
        }
    }

    /**
     * Defaults to not loading with a successful empty result.
     */
    data class UiRelatedContentState(
        val loading: Boolean = false,
        val relatedContent: Result<RalriVelError, RelatedContent?> = Result.Success(null)
    )
}
