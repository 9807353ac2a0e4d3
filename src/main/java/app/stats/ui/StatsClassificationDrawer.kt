/*
 * Renders a card with a classification title and, when the state holds a successful result, a
 * short slice of the standings around the given team. The stats variant sets how many rows the
 * slice holds and the fixed height of the box that contains it. A remembered showFullTable flag
 * decides whether that slice or the whole table is shown. Both views get the same row-click
 * callback. A loading flag adds an empty-state view under whatever the result has drawn.
 */
package app.stats.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.laliga.maker.common.R
import components.EmptyStateView
import components.ThemedCard
import config.StatsVariant
import result.Result
import theme.AppTheme
import standings.ClassificationTable
import palette.CardTheme
import state.ClassificationState
import tables.StatsClassificationTable
import uikit.ContentTheme

/**
 * teamId picks the row that centres the preview and is passed down to the table, and statsVariant
 * picks the preview size; the three-argument callback is forwarded to the table unchanged.
 */
@Composable
fun StatsClassificationDrawer(
    classificationState: ClassificationState?,
    teamId: String,
    statsVariant: StatsVariant,
    onClickTeamStatSingle: (teamNickname: String, teamContestId: String, teamId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the choice survives recomposition; it starts false, so the preview shows
    // first, and nothing in this function sets it back to false.
    val showFullTable = remember { mutableStateOf(false) }
    // Also remembered, so the same handler, built around the same state holder, is reused on every
    // recomposition.
    val onShowFullTableClick: () -> Unit =
        remember { ShowFullTable(showFullTable) }

    val shape = RoundedCornerShape(AppTheme.shapes.corners.medium())
    val colors = CardDefaults.cardColors(containerColor = CardTheme.containerColor())
    ThemedCard.Show(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        colors,
        shape,
        true
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.classification),
                color = ContentTheme.textColor(),
                style = AppTheme.typography.title40,
                modifier = Modifier
                    .padding(16.dp)
            )

            // A null state renders only the title; a Failure result, or a Success holding null,
            // adds nothing below it.
            classificationState?.let {
                when (val classificationResult = it.result) {
                    is Result.Success -> {
                        // The centre row is the last row whose team id matches; if none matches,
                        // the first row is used instead.
                        classificationResult.value?.let { table ->
                            val selectedTeamRow = table.rows.lastOrNull { row ->
                                row.team.id == teamId
                            } ?: table.rows.firstOrNull()
                            // With an empty table both lookups give null and indexOf returns -1.
                            // The clamps below then make the slice run from 0 to 0, so the preview
                            // is empty rather than throwing. indexOf finds the first row equal to
                            // the chosen one.
                            val selectedIndex = table.rows.indexOf(selectedTeamRow)

                            // Preview shows a fixed number of rows around the team's position
                            var tableHeight: Dp
                            // Each branch sets tableHeight together with its slice, so the preview
                            // box height tracks that variant's row count: 282dp for five rows,
                            // 188dp for three and 340dp for six.
                            val previewTable = when (statsVariant) {
                                StatsVariant.A -> {
                                    tableHeight = 282.dp
                                    // Five rows, centre clamped to [2, size - 3]. With 20 rows,
                                    // index 0 gives rows 0..4 and index 19 gives rows 15..19.
                                    // A shorter table shows all its rows.
                                    val centerIndex =
                                        selectedIndex.coerceAtMost(table.rows.size - 3).coerceAtLeast(2)
                                    // Starting two rows before the centre keeps the selected team
                                    // in the middle row unless it is within two rows of either
                                    // end.
                                    val rowsStartIndex = centerIndex - 2
                                    val rows =
                                        table.rows.subList(rowsStartIndex, minOf(centerIndex + 3, table.rows.size))

                                    ClassificationTable(
                                        visibleRows = 5,
                                        rows = rows
                                    )
                                }

                                // For variant B, index 0 clamps the centre to 1, giving rows 0..2,
                                // with the team in the top row.
                                StatsVariant.B -> {
                                    tableHeight = 188.dp
                                    // Three rows, centre clamped to [1, size - 2]. With 20 rows,
                                    // index 19 gives rows 17..19. A shorter table shows all its rows.
                                    val centerIndex =
                                        selectedIndex.coerceAtMost(table.rows.size - 2).coerceAtLeast(1)
                                    val rowsStartIndex = centerIndex - 1
                                    val rows =
                                        table.rows.subList(rowsStartIndex, minOf(centerIndex + 2, table.rows.size))

                                    ClassificationTable(
                                        visibleRows = 3,
                                        rows = rows
                                    )
                                }

                                else -> {
                                    // This branch covers every StatsVariant other than A and B.
                                    tableHeight = 340.dp
                                    // Six rows, from centre - 3 up to centre + 2, with the centre
                                    // clamped to [3, size - 3]. With 20 rows, index 0 gives rows
                                    // 0..5 and index 19 gives rows 14..19. A shorter table shows
                                    // all its rows.
                                    val centerIndex =
                                        selectedIndex.coerceAtMost(table.rows.size - 3).coerceAtLeast(3)
                                    val rowsStartIndex = centerIndex - 3
                                    val rows =
                                        table.rows.subList(rowsStartIndex, minOf(centerIndex + 3, table.rows.size))

                                    ClassificationTable(
                                        visibleRows = 6,
                                        rows = rows
                                    )
                                }
                            }

                            // Expanded mode passes the whole table to the same table composable
                            // with no height limit, and the link below is no longer composed.
                            if (showFullTable.value) {
                                StatsClassificationTable(
                                    table = table,
                                    teamId = teamId,
                                    expanded = false,
                                    onClick = onClickTeamStatSingle
                                )
                            } else {
                                Column {
                                    // The fixed height keeps the card the same size for every
                                    // slice, including the shorter slices of small tables.
                                    Column(
                                        modifier = Modifier.height(tableHeight)
                                    ) {
                                        StatsClassificationTable(
                                            table = previewTable,
                                            teamId = teamId,
                                            expanded = false,
                                            onClick = onClickTeamStatSingle
                                        )
                                    }

                                    // A 50dp footer centres the text that expands the table; it
                                    // exists only in preview mode.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(50.dp),
                                        verticalArrangement = Arrangement.spacedBy(
                                            0.dp,
                                            Alignment.Top
                                        ),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = stringResource(R.string.show_full_table),
                                            color = AppTheme.colors.accent.primary,
                                            style = AppTheme.typography.button10,
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier
                                                .padding(vertical = 16.dp)
                                                .clickable {
                                                    // Runs the handler created from the showFullTable
                                                    // state holder.
                                                    onShowFullTableClick()
                                                }
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is Result.Failure -> {}
                }
                // This check sits outside the when, so the empty-state view is added under any
                // result, including a drawn preview, whenever isLoading is true.
                if (it.isLoading) {
                    EmptyStateView.Show()
                }
            }
        }
    }
}
