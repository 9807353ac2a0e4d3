package app.repositories

import androidx.paging.PagingSource
import app.errors.ContentException
import app.errors.ErrorCode
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import com.laliga.maker.repositories.remote.dto.page.PresetDto
import hk.NewsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {
    @get:Rule
    val standIn = StandIn()

    private val news get() = standIn.component.newsRepositoryProvider.get()

    @Test
    fun newsByFilterLatestNextAndRelated() = runBlocking {
        assertEquals(listOf("n4", "n3"), news.getLatestNews(PresetDto(limit = "2", type = "news"), true).data.map { it.id })
        assertEquals(listOf("n1", "n3", "n5", "n6"),
            news.getFilteredNewsNotSorted(PresetDto(categories = listOf("c1")), true).data.map { it.id })
        val current = news.getNewsDetail("n3", true)
        assertEquals("Draw at the Lakeside", current.title)
        assertEquals("n6", news.getNextNews(current.publishedAt!!, true).data.single().id)
        assertEquals(listOf("n3", "n5"), news.getRelatedNews("n1", "c1", listOf(MetadataDto("m1")), true).data.map { it.id })

        val results = mutableListOf<NewsResult>()
        val request = RequestFactory(2, news, true, "c1", emptyList(), { results += it })() as NewsRequest
        val page = request.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("n1", "n3"), page.data.map { it.id })
        assertEquals(2, page.nextKey)
        assertEquals(4, (results.single() as Result.Success).value.total)
    }

    @Test
    fun emptyNewsIsAContentErrorAndAnUnknownItemAnHttpError() = runBlocking {
        val none = assertThrows(ContentException::class.java) { runBlocking { news.getNextNews("2000-01-01", true) } }
        assertEquals(ErrorCode.LATEST_NEWS.code(), none.errorCode)
        val unrelated = assertThrows(ContentException::class.java) {
            runBlocking { news.getRelatedNews("n1", "c2", listOf(MetadataDto("m1")), true) }
        }
        assertEquals(ErrorCode.RELATED_NEWS.code(), unrelated.errorCode)
        val missing = assertThrows(HttpException::class.java) { runBlocking { news.getNewsDetail("n9", false) } }
        assertEquals(404, missing.code())
    }
}
