/*
 * Lists a match's comments top to bottom in their list order, one text line each.
 */
package feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import match.MatchDetail
import theme.AppTheme

/** The match's commentary, minute by minute. */
@Composable
fun FeedScreen(source: String, match: MatchDetail) {
    Column(Modifier.padding(16.dp)) {
        // A comment at minute 12 reading "Goal" shows as "12' Goal".
        match.comments.forEach { Text("${it.minute}' ${it.text}", style = AppTheme.typography.body10) }
    }
}
