/*
 * Two screens share ConsentsViewModel: one for consents and one for the privacy policy. For
 * consents, the view model picks a use case by provider and sign-in state, fills a checked map
 * from the reply and saves the choices. A prospect sign-up is the only path that sends them
 * anywhere. After a successful save, the screen reports whether every mandatory consent is
 * checked. For the policy, it checks whether the accepted version is current, then fetches the
 * text in the session's language. Each result goes through loadInto into a Compose state, and the
 * screens recompose from those states.
 */
package ue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.R
import app.local.GuestLocalDataSource
import app.navigation.loadInto
import app.repositories.ErrorMapper
import app.repositories.PrivacyPolicyRepository
import app.repositories.ProspectRepository
import app.repositories.RalriVelError
import app.session.Session
import authentication.druid.GetProspectConsentsUseCase
import authentication.druid.GetShowPrivacyPolicyDruid
import authentication.druid.PutProspectUseCase
import authentication.usecases.dsp.GetFanMeConsentsDspUseCase
import authentication.usecases.dsp.GetGuestConsentsDspUseCase
import consents.ConsentsInfo
import errorhandling.Loaded
import result.Result
import t8.NavEntry

/**
 * The consents of [config]'s provider, each to check or not: DRUID's are the prospect's, whose
 * sign-up (e-mail and password) saves them when nobody is signed in; DSP's are the signed-in fan's,
 * or the guest's. Done, [callback] is told whether every mandatory consent is given.
 */
@Composable
fun ConsentsContent(
    snackbarHostState: SnackbarHostState,
    callback: (Boolean) -> Unit,
    openUrl: (String) -> Unit,
    config: NavEntry,
) {
    // hiltViewModel gives the view model of the nearest store owner, so recomposition keeps the
    // same instance and its loaded state.
    val viewModel = hiltViewModel<ConsentsViewModel>()
    // Loading only while consents is null means recomposing or coming back to the screen does not
    // fetch again; the retry passed to Loaded calls load directly.
    LaunchedEffect(config) { if (viewModel.consents.value == null) viewModel.load(config) }
    val saved = viewModel.saved.value
    // Keyed on saved, so this runs each time a new save result lands. Only a Success calls
    // callback, with granted() read from the checks as they stand then.
    LaunchedEffect(saved) { if (saved is Result.Success) callback(viewModel.granted()) }
    // Sign-up fields are shown only for the DRUID provider when the session has no profile id.
    val signUp = config == NavEntry.CONSENTSDRUID && !viewModel.signedIn
    // rememberSaveable keeps the typed e-mail and password across configuration changes.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Resolved here because stringResource must run in composition and cannot run in the onClick
    // lambda.
    val legalUrl = stringResource(R.string.legal_conditions_url)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        viewModel.consents.value.Loaded({ viewModel.load(config) }) { consents ->
            (consents.consents + consents.noConsents).forEach { consent ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An id missing from the map counts as unchecked; a tap writes into the
                    // snapshot map, which recomposes the row.
                    Checkbox(viewModel.checked[consent.id] == true, { viewModel.checked[consent.id] = it })
                    // Mandatory consents get an asterisk; for example, area "Marketing" shows as
                    // "Marketing *".
                    Text(consent.area + if (consent.mandatory) " *" else "")
                }
            }
            if (signUp) {
                OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.email)) })
                OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.password)) })
            }
            TextButton(onClick = { openUrl(legalUrl) }) { Text(stringResource(R.string.legal_conditions)) }
            // Without sign-up, save ignores the e-mail and password and succeeds at once.
            Button(onClick = { viewModel.save(signUp, email, password) }) { Text(stringResource(R.string.save)) }
            (saved as? Result.Failure)?.let { Text(ErrorMapper.message(it.error)) }
        }
    }
}

/** The privacy policy's text, with its acceptance ([onAccept]) asked for when the version check finds the accepted one old. */
@Composable
fun PrivacyPolicyContent(druid: Boolean, onAccept: () -> Unit) {
    val viewModel = hiltViewModel<ConsentsViewModel>()
    LaunchedEffect(druid) { if (viewModel.policy.value == null) viewModel.loadPolicy(druid) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        viewModel.policy.value.Loaded({ viewModel.loadPolicy(druid) }) { (text, ask) ->
            Text(text)
            if (ask) Button(onClick = onAccept) { Text(stringResource(R.string.accept_privacy_policy)) }
        }
    }
}

/** Consents from the consents use cases and the privacy policy with its version checks. */
class ConsentsViewModel(
    private val prospects: ProspectRepository,
    private val policies: PrivacyPolicyRepository,
    private val guests: GuestLocalDataSource,
    private val session: Session,
) : ViewModel() {
    /**
     * Null means nothing has loaded yet; both screens use null as the signal to start the first
     * load.
     */
    val consents = mutableStateOf<Result<RalriVelError, ConsentsInfo>?>(null)
    // The choice per consent id; the given ones start checked.
    val checked = mutableStateMapOf<String, Boolean>()
    /**
     * Stays null until the first save; the screen shows the error of a Failure.
     */
    val saved = mutableStateOf<Result<RalriVelError, Unit>?>(null)
    // The text, and whether to ask for acceptance.
    val policy = mutableStateOf<Result<RalriVelError, Pair<String, Boolean>>?>(null)
    /**
     * A getter, so it reads the session again on every access.
     */
    val signedIn get() = session.userProfile?.id != null

    /**
     * DRUID always asks for the prospect's consents with the session token. Otherwise it uses the
     * fan's consents when a profile id exists, or the guest's consents, with an empty guest id
     * when there is no stored guest.
     */
    fun load(config: NavEntry) = loadInto(consents) {
        val fanId = session.userProfile?.id
        val result = when {
            config == NavEntry.CONSENTSDRUID -> GetProspectConsentsUseCase(prospects)(session.accessToken)
            fanId != null -> GetFanMeConsentsDspUseCase(prospects)(fanId)
            else -> GetGuestConsentsDspUseCase(prospects)(guests.getGuest()?.guestId.orEmpty())
        }
        (result as? Result.Success)?.value?.let { info ->
            info.consents.forEach { checked[it.id] = true }
            // Not-given consents are written after given ones, so an id in both lists ends up
            // unchecked. A failed load leaves the map as it was.
            info.noConsents.forEach { checked[it.id] = false }
        }
        result
    }

    /** Saves the choices: with [signUp], the prospect's sign-up takes them (the only call that writes consents). */
    fun save(signUp: Boolean, email: String, password: String) = loadInto(saved) {
        // Sends the checked and unchecked ids as two lists; for example, {a=true, b=false, c=true}
        // sends a and c as given and b as refused.
        if (signUp) {
            PutProspectUseCase(prospects)(email, password, checked.filterValues { it }.keys.toList(),
                checked.filterValues { !it }.keys.toList())
        } else Result.Success(Unit)
    }

    /**
     * Requires a successful load and collects every mandatory consent. It returns true only when
     * each one is checked; with nothing loaded or nothing mandatory, all() on an empty list gives
     * true. For example, mandatory a checked and b unchecked gives false.
     */
    fun granted(): Boolean = (consents.value as? Result.Success)?.value?.let { it.consents + it.noConsents }.orEmpty()
        .filter { it.mandatory }.all { checked[it.id] == true }

    fun loadPolicy(druid: Boolean) = loadInto(policy) {
        val current = if (druid) {
            // A failed DRUID check is thrown as its error's cause, which ends the block before the
            // text is fetched.
            when (val check = GetShowPrivacyPolicyDruid(policies)()) {
                is Result.Success -> check.value
                is Result.Failure -> throw check.error.cause
            }
        } else policies.getShowPrivacyPolicyDsp().isActualVersion
        // The second value is !current, so the accept button appears only when the accepted
        // version is not current; a null content gives empty text.
        Result.Success(policies.getPrivacyPolicy(session.language).content.orEmpty() to !current)
    }
}
