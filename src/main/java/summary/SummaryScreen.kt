/*
 * Renders one match's summary in a single padded column and starts two loads keyed on the match
 * id. The man-of-the-match result and the related content are read back from their view models'
 * state, so the column recomposes when they arrive. The optional rows (man of the match, tickets,
 * related items) appear only when their data is present.
 */
package summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.mom.GetManOfTheMatchLambda
import app.mom.ManOfTheMatchViewModel
import app.relatedcontent.RelatedContentViewModel
import match.MatchDetail
import match.kickOff
import result.Result
import theme.AppTheme
import timber.log.Timber

/**
 * The score, status, date and venue, the goals and cards, a finished match's man of the match, the tickets on sale
 * (a tap opens their page), the match's related contents and the sign-in actions.
 */
@Composable
fun SummaryScreen(
    source: String,
    match: MatchDetail,
    onClickRelatedContent: (type: String, id: String) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    related: RelatedContentViewModel = hiltViewModel(),
    manOfTheMatch: ManOfTheMatchViewModel = hiltViewModel(),
) {
    // Keyed on match.id, so the loads rerun when the match changes but not when other fields of
    // the same match update.
    LaunchedEffect(match.id) {
        // The award is requested only when the status is exactly "finished". A failure is logged
        // and does not stop the related-content load below.
        if (match.status == "finished") runCatching { GetManOfTheMatchLambda(manOfTheMatch, match.id)() }.onFailure(Timber::d)
        related.getRelatedContent(match.id)
    }
    val uriHandler = LocalUriHandler.current
    Column(Modifier.padding(16.dp)) {
        // A missing score shows as "-". For example, home A with 2 and away B with null reads "A 2
        // - - B".
        Text("${match.home.name} ${match.home.score ?: "-"} - ${match.away.score ?: "-"} ${match.away.name}", style = AppTheme.typography.title40)
        Text("${match.status} · ${kickOff(match.date)} · ${match.venue}", style = AppTheme.typography.body20)
        match.events.forEach { Text("${it.minute}' ${it.type} ${it.player}", style = AppTheme.typography.body10) }
        // A name is shown only when every step of the chain is non-null, and only the first
        // entry's winner is used.
        manOfTheMatch.manOfTheMatch.collectAsState().value.data?.data?.firstOrNull()?.winnerPlayer?.name?.let {
            Text(stringResource(R.string.man_of_the_match, it), style = AppTheme.typography.body10b)
        }
        // There is no ticket row at all when tickets is null. The button is enabled only when
        // available is exactly true, so null counts as unavailable, and a null price or currency
        // prints as empty.
        match.tickets?.let { tickets ->
            TextButton(onClick = { uriHandler.openUri(tickets.url.orEmpty()) }, enabled = tickets.available == true) {
                Text(if (tickets.available != true) stringResource(R.string.match_tickets_unavailable)
                    else stringResource(R.string.match_tickets, tickets.priceFrom.orEmpty(), tickets.currency.orEmpty()))
            }
        }
        (related.uiState.value.relatedContent as? Result.Success)?.value?.items?.forEach { item ->
            Text(item.title.orEmpty(), Modifier.clickable { onClickRelatedContent(item.type.orEmpty(), item.id.orEmpty()) }, style = AppTheme.typography.body10b)
        }
        // The sign-in actions are always shown and simply forward to the caller's callbacks.
        Row {
            TextButton(onClick = onLoginClick) { Text(stringResource(R.string.log_in)) }
            TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.register)) }
        }
    }
}
