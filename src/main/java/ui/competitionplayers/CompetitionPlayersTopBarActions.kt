/*
 * Chooses which top-bar buttons to publish for the players screen from the preset's flags, and
 * hands them to topBarActions. There are four possible results: search and filters, filters only,
 * search only, or an empty list.
 */
package ui.competitionplayers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import presets.FormPreset
import app.mapper.ShareAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun CompetitionPlayersTopBarActions(
    viewModel: CompetitionPlayersViewModel,
    preset: FormPreset?,
    topBarActions: (List<ShareAction>) -> Unit,
    scope: CoroutineScope,
    openBottomSheet: MutableState<Boolean>
) {
    // This is true only when the preset is non-null and all three filter flags are exactly false.
    // A null flag or a null preset leaves it false.
    val noFilters = preset != null && preset.hasTertiaryFilter == false &&
        preset.hasSecondaryFilter == false && preset.hasPrimaryFilter == false
    // Example: a null preset, or hasSearch = null, fails every `== true` and `== false` check and
    // falls through to an empty list.
    if(!noFilters && preset?.hasSearch == true) {
        val actions = arrayOf(
            ShareAction.Item(SearcherActionClick(openBottomSheet, viewModel, scope)) { SearcherActionIcon(viewModel) },
            ShareAction.Item(FiltersActionClick(openBottomSheet, viewModel, scope)) { FiltersActionIcon(openBottomSheet, viewModel) }
        )
        // The search button comes before the filters button in the list passed on.
        topBarActions(listOf(*actions))
    } else if(!noFilters && preset?.hasSearch == false) {
        topBarActions(listOf(ShareAction.Item(FiltersActionClick(openBottomSheet, viewModel, scope)) { FiltersActionIcon(openBottomSheet, viewModel) }))
    } else if(noFilters && preset?.hasSearch == true) {
        topBarActions(listOf(ShareAction.Item(SearcherActionClick(openBottomSheet, viewModel, scope)) { SearcherActionIcon(viewModel) }))
    } else {
        topBarActions(emptyList())
    }
}
