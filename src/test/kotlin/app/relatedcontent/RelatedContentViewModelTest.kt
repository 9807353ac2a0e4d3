/*
 * Checks RelatedContentViewModel's uiState once related content has been loaded for an item. The
 * first test gets the view model through MainActivity's ViewModelProvider and checks the items and
 * the campaign id for two ids. The second builds the view model by hand from the component's
 * repositories and shows that an unreadable id leaves the state unchanged.
 */
package app.relatedcontent

import androidx.lifecycle.ViewModelProvider
import app.repositories.RalriVelError
import app.repositories.StandIn
import com.laliga.maker.core.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import relatedmodel.RelatedContent
import result.Result

@RunWith(RobolectricTestRunner::class)
class RelatedContentViewModelTest {
    @get:Rule
    val standIn = StandIn()

    @Test
    fun contentsSharingTheFirstMetadataArePublishedWithTheirCampaign() = runBlocking {
        // use closes the activity controller once the block ends.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val viewModel = ViewModelProvider(controller.get())[RelatedContentViewModel::class.java]
            viewModel.getRelatedContent("n4")
            val related = (viewModel.uiState.value.relatedContent as Result.Success<RelatedContent?>).value!!
            // n4 shares its first metadata with no other item, so it is listed alone, together
            // with campaign cp1.
            assertEquals(listOf("n4"), related.items.map { it.id })
            assertEquals("cp1", related.campaignId)

            viewModel.getRelatedContent("n1")
            val shared = (viewModel.uiState.value.relatedContent as Result.Success<RelatedContent?>).value!!
            // n1 shares its first metadata with n3 and n5; n1 is listed last, and there is no
            // campaign.
            assertEquals(listOf("n3", "n5", "n1"), shared.items.map { it.id })
            assertEquals(null, shared.campaignId)
        }
    }

    @Test
    fun aContentThatCannotBeReadLeavesTheStateAsItWas() = runBlocking {
        // Built directly from the use cases and the session, without an activity.
        val viewModel = RelatedContentViewModel(
            metadata.GetMetadataUseCase(standIn.component.newsRepositoryProvider.get()),
            relatedusecase.GetRelatedContentUseCase(standIn.component.newsRepositoryProvider.get()),
            campaign.GetCampaignUseCase(standIn.component.campaignsRepositoryProvider.get()),
            standIn.component.sessionProvider.get(),
        )
        val before = viewModel.uiState.value
        viewModel.getRelatedContent("missing")
        // The state must be the very same object as before, which is the initial Success with
        // loading off.
        assertTrue(before === viewModel.uiState.value)
        assertTrue(before.relatedContent is Result.Success && !before.loading)
    }
}
