package ui.competitionplayers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import theme.AppTheme

/** Search, or close while the search is open. */
@Composable
fun SearcherActionIcon(viewModel: CompetitionPlayersViewModel) =
    Icon(if (viewModel.isSearchOpen()) Icons.Default.Close else Icons.Default.Search, contentDescription = "search")

/** Filters, marked while their sheet is open. */
@Composable
fun FiltersActionIcon(openBottomSheet: MutableState<Boolean>, viewModel: CompetitionPlayersViewModel) = Icon(
    Icons.AutoMirrored.Filled.List, contentDescription = "filters",
    tint = if (openBottomSheet.value) AppTheme.colors.accent.primary else AppTheme.colors.icon.primary,
)
