/*
 * Supplies the data behind the football routes. Most models read their route arguments from the
 * SavedStateHandle and pass RouteDataViewModel a loader lambda that calls a repository.
 * VenueViewModel and SearchViewModel also keep paged lists in Compose snapshot state, so the
 * screens recompose as pages arrive; SearchViewModel calls its QueryPagingSource's load by hand
 * and tracks the next key itself.
 */
package app.navigation

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.player.model.DetailPlayer
import app.player.model.Gender
import app.player.model.Nationality
import app.player.model.PreferredFoot
import app.repositories.CategoryQueryFactory
import app.repositories.CategoryRepository
import app.repositories.ContentRepository
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import app.repositories.VenueRepository
import com.laliga.maker.repositories.remote.dto.FilterDto
import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.category.CategoryDto
import com.laliga.maker.repositories.remote.dto.encodeQueryMap
import com.laliga.maker.repositories.remote.dto.news.NewsDto
import com.laliga.maker.repositories.remote.dto.players.PlayerDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.DetailPlayerDto
import com.laliga.maker.repositories.remote.dto.players.stats.StatValueDto
import com.laliga.maker.repositories.remote.dto.stadium.FaqDto
import com.laliga.maker.repositories.remote.dto.stadium.StadiumDataDto
import com.laliga.maker.repositories.remote.dto.teams.TeamDto
import config.ApiEnvironment
import kotlinx.coroutines.launch
import o0.ImageMapper
import paging.QueryPagingSource
import result.Result
import tf.Squad
import tf.TeamName
import timber.log.Timber

/**
 * A missing key reads as an empty string, so an absent route argument reaches the repository as
 * "".
 */
private fun SavedStateHandle.string(key: String) = get<String>(key).orEmpty()

/** The player of the route's "playerId", from its "source" (the data environment). */
internal class PlayerDetailViewModel(handle: SavedStateHandle, football: FootballRepository) : RouteDataViewModel<DetailPlayer>({
    football.getDetailPlayerBySource(handle.string("source"), handle.string("playerId")).toDetailPlayer()
})

/** The player as the API sends it; what it does not send (career, links, stats) stays empty. */
internal fun DetailPlayerDto.toDetailPlayer() = DetailPlayer(
    Gender(gender?.id.orEmpty(), gender?.name.orEmpty(), gender?.type.orEmpty()),
    Nationality(nationality?.id.orEmpty(), nationality?.name.orEmpty(), nationality?.code.orEmpty()),
    listOfNotNull(team?.let { Squad(TeamName(it.name, it.name.orEmpty())) }),
    id.orEmpty(), name.orEmpty(), nickname.orEmpty(), description.orEmpty(), slug.orEmpty(), "", "", birthDate.orEmpty(),
    birthPlace.orEmpty(), ImageMapper.toImage(image ?: ImageDto()), weight.orEmpty(), height.orEmpty(),
    PreferredFoot(preferredFoot?.id.orEmpty(), preferredFoot?.name.orEmpty()),
    null, null, null, null, null, false, false, emptyList(),
)

/** The venue of the route's "itemId" and its FAQs, a page at a time. */
class VenueViewModel(handle: SavedStateHandle, private val venues: VenueRepository) :
    RouteDataViewModel<StadiumDataDto>({ venues.getVenue(handle.string("itemId")) }) {
    private val venueId = handle.string("itemId")
    private var faqPage = 0
    val faqs = mutableStateListOf<FaqDto>()
    val faqsTotal = mutableIntStateOf(0)

    // Must stay below the field initializers: they run in declaration order, so an init placed
    // above them would use faqs and faqsTotal before they exist.
    init {
        moreFaqs()
    }

    fun moreFaqs() {
        viewModelScope.launch {
            try {
                // Pages are numbered from 1: the request asks for faqPage + 1, and faqPage only
                // advances after a page arrives, so a failed request is asked again on the next
                // call.
                val page = venues.getStadiumFaqs(venueId, faqPage + 1)
                faqPage++
                faqs += page.data.orEmpty()
                // A response without total takes the held count as the total, so the screen's more
                // button disappears.
                faqsTotal.intValue = page.total ?: faqs.size
            } catch (t: Throwable) {
                // Any failure is only logged; faqs and faqPage stay as they were.
                Timber.d(t)
            }
        }
    }
}

/** The categories; the contents of the one chosen, read page by page from its paging source. */
class SearchViewModel(categories: CategoryRepository, private val contents: ContentRepository) :
    RouteDataViewModel<List<CategoryDto>>({ categories.getCategories().data.orEmpty().filterNotNull() }) {
    val category = mutableStateOf<CategoryDto?>(null)
    val items = mutableStateListOf<NewsDto>()
    val error = mutableStateOf<RalriVelError?>(null)
    private var source: QueryPagingSource? = null
    private var nextPage: Int? = null

    fun open(chosen: CategoryDto) {
        category.value = chosen
        items.clear()
        error.value = null
        // Invoking the factory yields a new paging source for the chosen id; its error callback
        // fills error, which the screen shows.
        source = CategoryQueryFactory(contents, true, chosen.id.orEmpty()) { error.value = it }()
        // Refresh with no key reads the first page.
        read(PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false))
    }

    /** The next page, if there is one and none is on its way. */
    fun more() {
        val key = nextPage ?: return
        // Clearing nextPage before the read stops a second call from appending the same page; read
        // sets it again from the page it gets.
        nextPage = null
        read(PagingSource.LoadParams.Append(key, PAGE_SIZE, false))
    }

    private fun read(params: PagingSource.LoadParams<Int>) {
        val from = source ?: return
        viewModelScope.launch {
            // A result other than a Page, such as an error, ends here without touching items,
            // leaving nextPage null so more() does nothing until the category is opened again.
            val page = from.load(params) as? PagingSource.LoadResult.Page ?: return@launch
            // Drops a page from a source replaced by open() while it loaded, so an earlier
            // category's items never mix into the new list.
            if (from !== source) return@launch
            items += page.data
            nextPage = page.nextKey
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}

/** A team and its squad: "teamId" in the "source" environment, its players within the competition "competitionId". */
class TeamDetailViewModel(handle: SavedStateHandle, football: FootballRepository) :
    RouteDataViewModel<Pair<TeamDto, List<PlayerDto>>>({
        val source = handle.string("source")
        val teamId = handle.string("teamId")
        /**
         * first() throws when the id filter matches no team, so the loader fails instead of
         * yielding a pair.
         */
        football.getTeamsFilterByTeamId(source, listOf(FilterDto("id", teamId)).encodeQueryMap()).data.orEmpty().first() to
            football.getSquadBySource(source, handle.string("competitionId"), teamId).data.orEmpty()
    })

/** The figures of the team "teamId" in the competition (data source) "source". */
class TeamStatsViewModel(handle: SavedStateHandle, football: FootballRepository) :
    RouteDataViewModel<List<StatValueDto>>({
        // Each returned entry's stats are flattened into one list, a null stats list counting as
        // empty.
        football.getTeamStatsSingle(handle.string("source"), ApiEnvironment.CLIENT.value(),
            listOf(FilterDto("team", handle.string("teamId"))).encodeQueryMap()).data.orEmpty().flatMap { it.stats.orEmpty() }
    })
