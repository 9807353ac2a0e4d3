package page

import f9.Sponsor
import model.Grid
import presets.FormPreset

/** A CMS page: its sections (grids) of modules. */
data class Page(val id: String, val title: String, val type: PageType, val sections: List<Grid>)

enum class PageType { HOME, LIST, SINGLE }

/**
 * A CMS module: what it shows ([type]), its labels and the ids it links to, what it lists ([preset]) and
 * the teams it follows; [settings] holds the rest.
 */
data class ModuleConfig(
    val moduleId: String,
    val type: String,
    val title: String,
    val campaignId: String?,
    val meta: ModuleMeta,
    val labels: ModuleLabels,
    val competition: ModuleCompetition,
    val settings: ModuleSettings,
    val preset: FormPreset,
    val teams: List<MatchTeam>,
)

data class ModuleMeta(val pageId: String)

/** The module's title, and the titles of what its "see more" (expand) and item (collapse) links open. */
data class ModuleLabels(val title: String, val expandLabel: String, val collapseLabel: String)

data class ModuleCompetition(val competitionId: String, val seasonId: String)

/** The module's settings as the page sends them, and the sponsor of its campaign once loaded. */
class ModuleSettings(val values: Map<String, Any?>, var sponsor: Sponsor? = null) {
    fun string(key: String): String = when (val v = values[key]) {
        null -> ""
        is Double -> if (v % 1 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }
}

/** A team of a module's match: its id and its role ("team" for the club's own). */
data class MatchTeam(val id: String, val role: String)
