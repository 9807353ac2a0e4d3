package presets

import config.ApiEnvironment
import forms.FormFilter

/**
 * A CMS module's preset: what a news module lists (limit, categories, metadata, type) or which
 * football data a standings module reads (environment, competition, season, round, group, team);
 * for a form module, the two parts of the form's name (firstName, lastName) that its screen keys its state by.
 */
data class FormPreset(
    val limit: String? = null,
    val categories: List<String>? = null,
    val metadata: List<FormFilter>? = null,
    val type: String? = null,
    // Which of the search and the filters a players list offers.
    val hasSearch: Boolean? = null,
    val hasPrimaryFilter: Boolean? = null,
    val hasSecondaryFilter: Boolean? = null,
    val hasTertiaryFilter: Boolean? = null,
    val environment: ApiEnvironment? = null,
    val competitionId: String? = null,
    val seasonId: String? = null,
    val round: String? = null,
    val group: String? = null,
    val teamId: String? = null,
    val firstName: String = "",
    val lastName: String = "",
)
