/*
 * Compose parts of the digital pass: the ticket list with its download and personal-data buttons,
 * a ticket card, the login form, a confirm button, and the personal data form with its country and
 * street-type pickers. Every part reads RalriVelViewModel's state holders (download, personal
 * data, login, countries, street types) and calls its methods. Loads start in LaunchedEffects
 * keyed on the pass id, so they run again only when that id changes. The personal data is edited
 * in a local list in PersonalData order and sent as one list.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.mapper.eventDate
import app.navargs.NavDestination.EditPersonalDataRalriVelRoute
import buttons.NavActions
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import kotlinx.coroutines.flow.drop
import ralrivel.model.RalriVelTicket
import ralrivel.model.RalriVelTickets
import result.Result
import theme.AppTheme

// The digital pass's screens' parts. The Int parameters named changed/default are the compiled
// restart flags that their restart lambdas (ModifierWrapper, RalriVelFormWrapper) pass on.

/** The pass's tickets, one card each, and the way to the pass's personal data (by the document number it holds). */
@Composable
fun RalriVelTicketsContent(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    viewModel: RalriVelViewModel,
    tickets: RalriVelTickets,
    idRalriVel: String,
    modifier: Modifier,
) {
    // The URI handler is read here because a composition local can't be read inside the effect's
    // coroutine.
    val uriHandler = LocalUriHandler.current
    // Keyed on the view model, so the collector is only restarted when a different view model is
    // passed.
    LaunchedEffect(viewModel) {
        // The pass's link opens once downloaded; the result found on (re)entering the screen is not opened again.
        snapshotFlow { viewModel.downloadState.value.result }.drop(1).collect { result ->
            if (result is Result.Success) NavActions.openUrl(navController, uriHandler, result.value.url)
        }
    }
    // The personal-data button below appears only once this load succeeds, because its route needs
    // the documentId.
    LaunchedEffect(idRalriVel) { viewModel.loadPersonalData(idRalriVel) }
    // The first item holds both buttons; the tickets follow with one item per index.
    LazyColumn(modifier.padding(16.dp)) {
        item {
            // The button is disabled while a download is loading, so a second tap doesn't start
            // another one.
            Button(onClick = { viewModel.download(idRalriVel) }, enabled = !viewModel.downloadState.value.isLoading) {
                Text(stringResource(R.string.pass_download))
            }
            (viewModel.personalDataLoadState.value.result as? Result.Success)?.value?.let { data ->
                Button(onClick = { navController.navigate("${EditPersonalDataRalriVelRoute.routeName}/$idRalriVel/${data.documentId}") }) {
                    Text(stringResource(R.string.pass_personal_data))
                }
            }
        }
        // TicketItemsContent returns a lambda, which is called with this item scope and the
        // ticket's index.
        items(tickets.items.size) { TicketItemsContent(tickets, navController, idRalriVel)(this, it) }
    }
}

/** A ticket's game and date; a tap opens the ticket (the route of NavDestination.TicketDetailRoute). */
@Composable
fun TicketCards(navController: NavController, ticket: RalriVelTicket, ralriVelId: String) {
    // The action object's invoke serves as the card's onClick.
    Card(Modifier.fillMaxWidth().clickable(onClick = NavigateToTicketAction(navController, ticket, ralriVelId)::invoke)) {
        Column(Modifier.padding(16.dp)) {
            Text(ticket.name, style = AppTheme.typography.title50)
            Text(ticket.eventDate(), style = AppTheme.typography.body10)
        }
    }
}

object RalriVelComposables {
    /**
     * The pass login: the pass's id, code, token and secret (RalriVelLoginCoroutine's dpId, dpCode, dpToken,
     * dpSecret); once logged in, [onLogin] gets the pass id.
     */
    @Composable
    fun RalriVelForm(changed: Int, default: Int, modifier: Modifier, viewModel: RalriVelViewModel = hiltViewModel(),
                     onLogin: (String) -> Unit = {}) {
        // The four entries are id, code, token and secret, in the same order as labels and as
        // login's arguments; they are remembered so typed text survives recomposition.
        val fields = remember { mutableStateListOf("", "", "", "") }
        val labels = listOf(R.string.pass_id, R.string.pass_code, R.string.pass_token, R.string.pass_secret)
        val state = viewModel.loginState.value
        // The effect reruns only when loginResult changes, so a non-null result calls onLogin once
        // with the id as typed, not on every recomposition.
        LaunchedEffect(state.loginResult) { if (state.loginResult != null) onLogin(fields[0]) }
        Column(modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            labels.forEachIndexed { i, label ->
                OutlinedTextField(fields[i], { fields[i] = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) })
            }
            if (state.hasError) Text(stringResource(R.string.pass_login_error), color = AppTheme.colors.live.primary)
            // Login is disabled while it is loading.
            Button(onClick = { viewModel.login(fields[0], fields[1], fields[2], fields[3]) }, enabled = !state.isLoading) {
                Text(stringResource(R.string.log_in))
            }
        }
    }

    /** A [question] with the button that confirms it, labelled [confirmLabel]. */
    @Composable
    fun ConfirmButton(question: String, confirmLabel: String, onClick: () -> Unit, changed: Int) {
        Column {
            Text(question)
            Button(onClick = onClick) { Text(confirmLabel) }
        }
    }
}

object RalriVelFormComposables {
    /**
     * The personal data of the pass [ralriVelId], in the order of ralrivel.model.PersonalData;
     * the nationality and the issuing country are picked from the countries' list, the street type from the
     * street types' (PersonalData has no address, so the street type picked is shown, not sent).
     */
    @Composable
    fun FormField(ralriVelId: String, enabled: Boolean, viewModel: RalriVelViewModel = hiltViewModel()) {
        // All three loads run again only when ralriVelId changes.
        LaunchedEffect(ralriVelId) {
            viewModel.loadPersonalData(ralriVelId)
            viewModel.loadCountries()
            viewModel.loadStreetTypes()
        }
        // Nothing is drawn until the personal data has loaded successfully; while loading or after
        // a failure, the form returns early.
        val data = (viewModel.personalDataLoadState.value.result as? Result.Success)?.value ?: return
        // Keyed on data, so new personal data discards the edits; otherwise the edits survive
        // recomposition. The 13 entries put nationality at index 5 and issuing country at index 7.
        val values = remember(data) {
            with(data) {
                mutableStateListOf(username, firstName, lastName, documentId, documentType, nationality, expirationDate,
                    issuingCountry, email, mobileCode, mobile, birthDate, gender)
            }
        }
        // The array is read by the same indices as values, so it needs at least 13 entries in that
        // order.
        val labels = stringArrayResource(R.array.personal_data_fields)
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            // CountryField reports its index as a string key, which is turned back into an Int to
            // write the picked code in place, e.g. key "7" sets values[7], the issuing country.
            values.indices.forEach { i ->
                if (i == 5 || i == 7) CountryField(labels[i], i, values[i], enabled, viewModel) { key, code -> values[key.toInt()] = code }
                else OutlinedTextField(values[i], { values[i] = it }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(labels[i]) })
            }
            // The street type picked here is not put into values, so editPersonalData never
            // receives it.
            StreetTypeField(enabled, viewModel)
            // The button is only shown when the form is enabled, and sends a copy of the 13 values
            // in field order.
            if (enabled) Button(onClick = { viewModel.editPersonalData(values.toList()) }) { Text(stringResource(R.string.save)) }
        }
    }

    @Composable
    private fun CountryField(label: String, index: Int, code: String, enabled: Boolean, viewModel: RalriVelViewModel, onSelect: (String, String) -> Unit) {
        val countries = viewModel.countriesState.value.countries
        // Shows the name of the country whose isoCode matches; a code with no match, as before the
        // countries load, is shown as it is. The name is recomputed when the code or the list
        // changes.
        val text = remember(code, countries) { mutableStateOf(countries.data.find { it.isoCode == code }?.name ?: code) }
        val expanded = remember { mutableStateOf(false) }
        Box {
            OutlinedTextField(text.value, {}, Modifier.fillMaxWidth(), enabled = enabled, readOnly = true, label = { Text(label) })
            // The field is read-only, so a box of the same size laid over it takes the tap and
            // opens the menu; clickable(enabled) keeps it inert when the form is disabled.
            Box(Modifier.matchParentSize().clickable(enabled) { expanded.value = true })
            DropdownMenu(expanded.value, { expanded.value = false }) {
                // The menu's items are built for the field's index, and the lambda is invoked with
                // the menu's scope.
                CountryDropdownContent(countries, onSelect, index.toString(), text, expanded)(this)
            }
        }
    }

    @Composable
    private fun StreetTypeField(enabled: Boolean, viewModel: RalriVelViewModel) {
        // The picked name starts empty, is not filled from the personal data, and lives only in
        // this remember.
        val name = remember { mutableStateOf("") }
        val expanded = remember { mutableStateOf(false) }
        Box {
            OutlinedTextField(name.value, {}, Modifier.fillMaxWidth(), enabled = enabled, readOnly = true,
                label = { Text(stringResource(R.string.pass_street_type)) }, trailingIcon = { StreetTypeIconContent(expanded)() })
            Box(Modifier.matchParentSize().clickable(enabled) { expanded.value = true })
            DropdownMenu(expanded.value, { expanded.value = false }) {
                // The selection callback ignores both the key and the id, so a pick only changes
                // the shown name.
                StreetTypeMenuContent(name, expanded, viewModel.streetTypesState.value.streetTypes, "streetType", onSelect = { _, _ -> })(this)
            }
        }
    }
}
