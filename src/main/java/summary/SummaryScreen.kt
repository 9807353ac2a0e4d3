package summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.relatedcontent.RelatedContentViewModel
import match.MatchDetail
import result.Result
import theme.AppTheme

/** The score, status, date and venue, the goals and cards, the match's related contents and the sign-in actions. */
@Composable
fun SummaryScreen(
    source: String,
    match: MatchDetail,
    onClickRelatedContent: (type: String, id: String) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    related: RelatedContentViewModel = hiltViewModel(),
) {
    LaunchedEffect(match.id) { related.getRelatedContent(match.id) }
    Column(Modifier.padding(16.dp)) {
        Text("${match.home.name} ${match.home.score ?: "-"} - ${match.away.score ?: "-"} ${match.away.name}", style = AppTheme.typography.title40)
        Text("${match.status} · ${match.date} · ${match.venue}", style = AppTheme.typography.body20)
        match.events.forEach { Text("${it.minute}' ${it.type} ${it.player}", style = AppTheme.typography.body10) }
        (related.uiState.value.relatedContent as? Result.Success)?.value?.items?.forEach { item ->
            Text(item.title.orEmpty(), Modifier.clickable { onClickRelatedContent(item.type.orEmpty(), item.id.orEmpty()) }, style = AppTheme.typography.body10b)
        }
        Row {
            TextButton(onClick = onLoginClick) { Text(stringResource(R.string.log_in)) }
            TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.register)) }
        }
    }
}
