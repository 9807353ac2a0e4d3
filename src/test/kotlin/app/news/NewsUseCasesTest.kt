/*
 * Runs the news use cases against the repository of the StandIn rule's component and checks them
 * against its seeded items. The first test follows one item from the latest and filtered lists to
 * its detail, the next item and the related items. The second test covers the failures: an item
 * with no next and an unknown id.
 */
package app.news

import app.errors.ContentException
import app.errors.ErrorCode
import app.news.usecase.GetLatestNews
import app.news.usecase.GetNewsDetail
import app.news.usecase.GetNextNews
import app.news.usecase.GetRelatedNewsByCategory
import app.repositories.StandIn
import forms.FormFilter
import kotlinx.coroutines.runBlocking
import model.NewsItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presets.FormPreset
import result.Result

@RunWith(RobolectricTestRunner::class)
class NewsUseCasesTest {
    @get:Rule
    val standIn = StandIn()

    private val news get() = standIn.component.newsRepositoryProvider.get()

    @Test
    fun latestAndFilteredListsDetailNextAndRelated() = runBlocking {
        // The limit is passed as the string "2", and the two items come back newest first.
        val latest = GetLatestNews(news).getLatestNews(FormPreset(limit = "2", type = "news")).value()!!
        assertEquals(listOf("n4", "n3"), latest.map { it.id })
        // Category c1 combined with metadata filter m2 gives n1 before n3, in the order the
        // repository returns them.
        val filtered = GetLatestNews(news).getFilteredNewsNotSorted(
            FormPreset(categories = listOf("c1"), metadata = listOf(FormFilter("m2", "Match report")))).value()!!
        assertEquals(listOf("n1", "n3"), filtered.map { it.id })

        val current: NewsItem = GetNewsDetail(news)("n3").value()!!
        assertEquals("Draw at the Lakeside", current.title)
        assertEquals("https://img.example.com/n3.jpg", current.imageUrl)
        // The next item is looked up by n3's publication time and turns out to be n6.
        assertEquals("n6", GetNextNews(news)(current.publishedAt).value()!!.id)
        // The related search uses n3's only category, excludes n3 itself and passes its metadata;
        // the result is just n1.
        val related = GetRelatedNewsByCategory(news)(current.categories.single(), current.id, current.metadata).value()!!
        assertEquals(listOf("n1"), related.map { it.id })
    }

    @Test
    fun theOldestItemHasNoNextAndAnUnknownIdFails() = runBlocking {
        val oldest = GetNewsDetail(news)("n1").value()!!
        // n1 is the oldest item, so the lookup fails, and the failure's cause is a
        // ContentException with the LATEST_NEWS code.
        val none = GetNextNews(news)(oldest.publishedAt) as Result.Failure
        assertEquals(ErrorCode.LATEST_NEWS.code(), (none.error.cause as ContentException).errorCode)
        assertEquals(true, GetNewsDetail(news)("n9") is Result.Failure)
    }
}
