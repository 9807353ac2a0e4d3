/*
 * Shows a user-name and password form and hands the input to an activity-scoped view model. That
 * view model signs in over three dependent calls and fills the session only when all three
 * succeed. The screen watches the view model's result state: it consumes a success by clearing the
 * state and then navigating, and it shows a failure's message below the button.
 */
package pf

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.navigation2.ScreenTelemetry
import app.navigation2.RouteBuilder
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.repositories.RalriVelError
import app.repositories.SportsAllianceRepository
import app.session.Session
import auth.sportsalliance.DeleteAccountSportsAllianceUseCase
import auth.sportsalliance.GetUserAccountExistsSportsAllianceUseCase
import auth.sportsalliance.GetUserSportsAllianceUseCase
import auth.sportsalliance.PostUserAuthTokenSportsAllianceUseCase
import auth.sportsalliance.SingleSignOutUserSportsAllianceUseCase
import com.laliga.maker.repositories.remote.dto.sportsalliance.UserAuthTokenRequestSportsAllianceDto
import components.DetailSheet
import kotlinx.coroutines.launch
import result.Result
import screens.Destination
import session.UserAuthToken
import t8.NavState

/**
 * Sports Alliance sign-in with a user name and password; [onSignInClick] runs once signed in. The
 * social sign-in that [onFacebookAuth] stands for has no provider in the app, so it is not offered.
 */
@Composable
fun SignInContent(
    telemetry: ScreenTelemetry,
    snackbarHostState: SnackbarHostState,
    onBackClick: () -> Unit,
    onSignInClick: () -> Unit,
    onFacebookAuth: () -> Unit,
) {
    // The view model is scoped to the activity so the same instance, with its token, can be
    // reached later to sign out. The cast throws if this screen is composed outside a
    // ComponentActivity.
    val viewModel = hiltViewModel<SignInViewModel>(LocalContext.current as ComponentActivity)
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Keyed on Unit, so the route is reported once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.LOGIN).buildDefaultRoute(), null) }
    val state = viewModel.state.value
    LaunchedEffect(state) {
        if (state is Result.Success) {
            // The state is cleared before navigating so the success is consumed only once. The
            // effect relaunches on the null value, which does nothing.
            viewModel.state.value = null
            onSignInClick()
        }
    }
    Column {
        DetailSheet(stringResource(R.string.log_in), onBackClick)
        OutlinedTextField(username, { username = it }, label = { Text(stringResource(R.string.username)) })
        OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.password)) })
        // signIn first resets the state to null, so an earlier error disappears while the new
        // attempt runs.
        Button(onClick = { viewModel.signIn(username, password) }) { Text(stringResource(R.string.log_in)) }
        (state as? Result.Failure)?.let { Text(ErrorMapper.message(it.error)) }
    }
}

/**
 * The Sports Alliance sign-in, held for the activity: its token (session and user), which the
 * profile's single sign-out and delete account end.
 */
class SignInViewModel(
    private val repository: SportsAllianceRepository,
    private val profiles: ProfileRepository,
    private val session: Session,
    private val navState: NavState,
) : ViewModel() {
    /**
     * Null means no attempt has finished. The screen renders a Failure and consumes a Success.
     */
    val state = mutableStateOf<Result<RalriVelError, Unit>?>(null)
    /**
     * Kept for end(). While it is null, single sign-out and delete account do nothing.
     */
    val token = mutableStateOf<UserAuthToken?>(null)

    /** Signs in, checks the account exists, and fills the session with its token, user and profile. */
    fun signIn(username: String, password: String) {
        state.value = null
        viewModelScope.launch {
            // The steps run in order: get the token, check that the account exists, then fetch the
            // user. The first Failure is stored in state and ends the coroutine, so the session is
            // untouched unless all three succeed.
            val auth = when (val r = PostUserAuthTokenSportsAllianceUseCase(repository)
                .postUserAuthToken(UserAuthTokenRequestSportsAllianceDto(username, password))) {
                is Result.Failure -> return@launch run { state.value = r }
                is Result.Success -> r.value
            }
            val exists = GetUserAccountExistsSportsAllianceUseCase(repository).getUserAccountExists(auth.userId)
            if (exists is Result.Failure) return@launch run { state.value = exists }
            // The user fetch needs both the user id and the session id from the token response.
            state.value = when (val user = GetUserSportsAllianceUseCase(repository).getUser(auth.userId, auth.sessionId)) {
                is Result.Failure -> user
                is Result.Success -> {
                    // The token is stored alongside the session fields so that end() can use its
                    // user and session ids.
                    token.value = auth
                    session.accessToken = auth.accessToken
                    session.currentUser = Session.User(user.value.id, email = user.value.email, username = user.value.firstName)
                    session.userProfile = Session.Profile(auth.userId)
                    Result.Success(Unit)
                }
            }
        }
    }

    fun singleSignOut() = end { SingleSignOutUserSportsAllianceUseCase(repository, navState).singleSignOutUser(it.userId, it.sessionId) }

    fun deleteAccount() = end { DeleteAccountSportsAllianceUseCase(repository, navState).deleteAccount(it.userId, it.sessionId) }

    // Ends the sign-in; done, the session is a guest's again.
    private fun end(call: suspend (UserAuthToken) -> Result<RalriVelError, Unit>) {
        // With no stored token, nothing is launched.
        val auth = token.value ?: return
        viewModelScope.launch {
            // On a failure the token and session are kept, so the action can be called again. No
            // error is put into state.
            if (call(auth) is Result.Success) {
                token.value = null
                profiles.signOut(session)
            }
        }
    }
}
