package app.home.actions

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.classification.GetClassificationCompetitionUseCase
import app.news.usecase.GetLatestNews
import app.repositories.BannerRepository
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.repositories.RalriVelError
import app.repositories.VenueRepository
import kotlinx.coroutines.launch
import match.kickOff
import matches.MatchItem
import matches.MatchMeta
import page.ModuleConfig
import result.Result
import timber.log.Timber

/** One thing a module lists: its [title], a [text] under it, and what it opens ([value]: a NewsItem, a MatchItem, a venue id, standings, a banner). */
data class ModuleItem(val title: String, val text: String, val value: Any)

/**
 * The items of a page's modules by module id, each module's loaded once: the news of a news, gallery
 * or video module (its preset; by category unsorted), a matches module's games, a venue module's venue,
 * a classification module's standings, a banner module's banner.
 */
class ModuleItemsViewModel(
    private val news: GetLatestNews,
    private val football: FootballRepository,
    private val venues: VenueRepository,
    private val standings: GetClassificationCompetitionUseCase,
    private val banners: BannerRepository,
) : ViewModel() {
    val items = mutableStateMapOf<String, Result<RalriVelError, List<ModuleItem>>>()

    fun load(module: ModuleConfig) {
        if (module.moduleId !in items) viewModelScope.launch { items[module.moduleId] = itemsOf(module) }
    }

    private fun <T> Result<RalriVelError, T>.items(block: (T) -> List<ModuleItem>) = when (this) {
        is Result.Success -> Result.Success(block(value))
        is Result.Failure -> this
    }

    private suspend fun itemsOf(module: ModuleConfig): Result<RalriVelError, List<ModuleItem>> = when (module.type) {
        "news", "gallery", "video" ->
            (if (module.preset.categories.isNullOrEmpty()) news.getLatestNews(module.preset) else news.getFilteredNewsNotSorted(module.preset))
                .items { list -> list.map { ModuleItem(it.title, "", it) } }
        "classification" -> standings(module.preset).items { listOf(ModuleItem(module.title, "", it)) }
        else -> try {
            Result.Success(if (module.type == "venue") {
                venues.getVenue(module.settings.string("venueId")).let { listOf(ModuleItem(it.name.orEmpty(), it.city.orEmpty(), it.id.orEmpty())) }
            } else if (module.type == "banner") {
                banners.getBanner(module.settings.string("bannerId"), module.settings.string("sectionId")).let { listOf(ModuleItem(it.name.orEmpty(), "", it)) }
            } else {
                val source = module.settings.string("sourceId")
                val competitionId = module.competition.competitionId
                val games = if (competitionId.isEmpty()) football.getGamesBySourceAndModule(source, module.moduleId)
                else football.getGamesByCompetitionAndModule(source, competitionId, module.moduleId)
                games.data.orEmpty().map {
                    ModuleItem("${it.homeTeam?.name.orEmpty()} ${it.homeScore ?: ""} - ${it.awayScore ?: ""} ${it.awayTeam?.name.orEmpty()}",
                        kickOff(it.date.orEmpty()), MatchItem(it.id.orEmpty(), MatchMeta(it.competitionId.orEmpty(), module.competition.seasonId)))
                }
            })
        } catch (t: Throwable) {
            Timber.d(t)
            Result.Failure(ErrorMapper.toRalriVelError(t))
        }
    }
}
