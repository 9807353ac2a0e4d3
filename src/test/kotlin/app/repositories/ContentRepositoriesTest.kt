/*
 * Tests the category, content, metadata, asset, venue, banner, campaign and hero repositories from
 * AppComponent against the StandIn server. Paged queries come from factories that each take an
 * error callback. Calling a factory gives a PagingSource, which the page helper loads with a
 * single Refresh. Every callback error lands in one shared list, and the test checks that list
 * while the server answers and again after it is stopped.
 */
package app.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams.Refresh
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.page.MetadataDto
import com.laliga.maker.repositories.remote.dto.page.PresetDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    @get:Rule
    val standIn = StandIn()

    private val component get() = standIn.component
    private val errors = mutableListOf<DomainError>()

    /**
     * The source arrives as Any so any factory's output fits; the load asks for size 1 with
     * placeholders off, starting from key, which is null for a first page.
     */
    private fun page(source: Any, key: Int? = null) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (source as PagingSource<Int, NewsDto>).load(Refresh(key, 1, false))
    }

    /**
     * Throws a ClassCastException, failing the test, when the load returned an Error instead of a
     * Page.
     */
    private fun ids(result: PagingSource.LoadResult<Int, NewsDto>) = (result as PagingSource.LoadResult.Page).data.map { it.id }

    @Test
    fun categoriesAndPagedContents() = runBlocking {
        val categories = component.categoryRepositoryProvider.get()
        // With no preset, the total counts all three categories.
        assertEquals(3, categories.getCategories().total)
        assertEquals(listOf("c1", "c2"), categories.getCategories(PresetDto(categories = listOf("c1"))).data?.map { it?.id })
        assertEquals(listOf("c1", "c3"), categories.getMagazineCategories(false).map { it.id })

        // The trailing () calls the factory for a fresh PagingSource; category c3 yields n4 and
        // n6.
        assertEquals(listOf("n4", "n6"), ids(page(CategoryQueryFactory(component.contentRepositoryProvider.get(), true, "c3") { errors += it }())))
        val byMetadata = MetadataQueryFactory(component.metadataRepositoryProvider.get(), false, 1, "c1", listOf(MetadataDto("m1"))) { errors += it }
        val first = page(byMetadata()) as PagingSource.LoadResult.Page
        assertEquals(listOf("n3"), first.data.map { it.id })
        // A new source from the same factory, loaded from the first page's nextKey, gives the next
        // item n5, so a key stays usable across sources.
        assertEquals(listOf("n5"), ids(page(byMetadata(), first.nextKey)))
        val videos = component.assetsRepositoryProvider.get().assetsFetchFactory(5, false, "video", emptyList()) { errors += it }
        assertEquals(listOf("n5"), ids(page(videos())))
        assertTrue(errors.isEmpty())

        // Stopping the server turns the next load into LoadResult.Error and reports a NetworkError
        // through the callback, the single entry in a list that was empty before.
        standIn.server.stop()
        assertTrue(page(videos()) is PagingSource.LoadResult.Error)
        assertTrue(errors.single() is RalriVelError.NetworkError)
    }

    @Test
    fun venuesBannerCampaignAndHero() = runBlocking {
        val venues = component.venueRepositoryProvider.get()
        assertEquals(listOf("City Stadium", "Training Ground"), venues.getVenues().data?.map { it.name })
        assertEquals(48000, venues.getVenue("v1").capacity)
        // Page 2 of the FAQs for v1 holds only q6, while total still counts all 6.
        val faqs = venues.getStadiumFaqs("v1", 2)
        assertEquals(listOf("q6"), faqs.data?.map { it.id })
        assertEquals(6, faqs.total)
        assertEquals("b1", component.bannerRepositoryProvider.get().getBanner("b1", "home").id)
        assertEquals("cp1", component.campaignsRepositoryProvider.get().getCampaign("cp1", "sponsor").id)
        assertEquals(3, component.heroRepositoryProvider.get().getHeroConfig().data?.size)
    }
}
