/*
 * Maps CMS page and module DTOs to the domain Page and ModuleConfig. Each module's settings are
 * wrapped once in ModuleSettings and mostly read through string(), which gives "" for null and "3"
 * for a whole Double such as 3.0. Flags and the team list are read from the raw values map by
 * type.
 */
package mappers

import com.laliga.maker.repositories.remote.dto.page.ModuleDto
import com.laliga.maker.repositories.remote.dto.page.PageDto
import app.viewsize.MappingUtils.toGrids
import config.ApiEnvironment
import page.MatchTeam
import page.ModuleCompetition
import page.ModuleConfig
import page.ModuleLabels
import page.ModuleMeta
import page.ModuleSettings
import page.Page
import page.PageType
import presets.FormPreset

/**
 * Titles fall back to the module name, then to "". campaignId and the preset's competitionId
 * become null when their setting is empty. A flag stays null unless its value is a Boolean, so the
 * text "true" is dropped. environment is the entry whose value equals the setting, or null.
 */
fun List<ModuleDto>.mapModules(): List<ModuleConfig> = map { dto ->
    val settings = ModuleSettings(dto.settings.orEmpty())
    // teams keeps only the map entries of the "teams" list and uses toString, not string(). For
    // example, {id: 7.0, role: "team"} gives MatchTeam("7.0", "team").
    ModuleConfig(
        moduleId = dto.id.orEmpty(),
        type = dto.type.orEmpty(),
        title = dto.title ?: dto.name.orEmpty(),
        campaignId = settings.string("campaignId").ifEmpty { null },
        meta = ModuleMeta(settings.string("pageId")),
        labels = ModuleLabels(dto.title ?: dto.name.orEmpty(), settings.string("expandLabel"), settings.string("collapseLabel")),
        competition = ModuleCompetition(settings.string("competitionId"), settings.string("seasonId")),
        settings = settings,
        preset = FormPreset(
            limit = dto.preset?.limit, categories = dto.preset?.categories, type = dto.preset?.type,
            hasSearch = settings.values["hasSearch"] as? Boolean, hasPrimaryFilter = settings.values["hasPrimaryFilter"] as? Boolean,
            hasSecondaryFilter = settings.values["hasSecondaryFilter"] as? Boolean,
            environment = ApiEnvironment.entries.find { it.value() == settings.string("environment") },
            competitionId = settings.string("competitionId").ifEmpty { null }, firstName = dto.id.orEmpty(),
        ),
        teams = (settings.values["teams"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .map { MatchTeam(it["id"]?.toString().orEmpty(), it["role"]?.toString().orEmpty()) },
    )
}

/**
 * The type is matched to an enum name ignoring case, so "home" gives HOME. An unknown or null type
 * gives SINGLE.
 */
fun PageDto.toPage() = Page(
    id = id.orEmpty(),
    title = name.orEmpty(),
    type = PageType.entries.find { it.name.equals(type, ignoreCase = true) } ?: PageType.SINGLE,
    sections = grids.orEmpty().toGrids(),
)
