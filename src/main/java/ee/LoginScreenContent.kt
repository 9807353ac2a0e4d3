package ee

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.R
import app.navigation2.ScreenTelemetry
import app.navigation.loadInto
import app.navigation2.RouteBuilder
import app.repositories.LanguageRepository
import app.repositories.ProfileRepository
import app.repositories.RalriVelError
import app.repositories.UenoRepository
import app.repositories.getUserUeno
import app.session.Session
import buttons.NavActions
import com.laliga.maker.repositories.remote.dto.languages.LanguageDto
import components.DetailSheet
import errorhandling.Loaded
import errorhandling.ManageError
import result.Result
import screens.Destination
import t8.NavEntry
import t8.NavState

/**
 * A provider's login (or, on isRegisterClick, sign-up) page in a web view; the page's return, the
 * URL carrying the provider's code, runs the token exchange. A login on isDeleteAccount then
 * deletes the fan and closes.
 */
@Composable
fun LoginScreenContent(
    snackbarHostState: SnackbarHostState,
    goBack: Boolean,
    telemetry: ScreenTelemetry,
    navController: NavHostController,
    onBackClick: () -> Unit,
    onLoginSuccess: () -> Unit,
    onClose: () -> Unit,
    isConsentGranted: Boolean,
) {
    val viewModel = hiltViewModel<LoginViewModel>()
    LaunchedEffect(Unit) {
        telemetry.navigate(RouteBuilder(Destination.LOGIN).buildDefaultRoute(), null)
        if (viewModel.url.value == null) viewModel.loadUrl()
    }
    val signedIn = viewModel.signedIn.value
    LaunchedEffect(signedIn) {
        if (signedIn is Result.Success) if (viewModel.isDeleteAccount) onClose() else onLoginSuccess()
    }
    Column(Modifier.fillMaxSize()) {
        DetailSheet(stringResource(if (viewModel.isRegisterClick) R.string.register else R.string.log_in), onBackClick)
        viewModel.url.value.Loaded(viewModel::loadUrl) { loginUrl ->
            when (signedIn) {
                is Result.Failure -> signedIn.error.ManageError { viewModel.signIn() }
                null -> AndroidView(factory = { context ->
                    WebView(context).apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                                Uri.parse(url).getQueryParameter("code")?.let { code ->
                                    view.stopLoading()
                                    viewModel.signIn(code)
                                }
                            }
                        }
                        loadUrl(loginUrl)
                    }
                }, modifier = Modifier.fillMaxSize())
                else -> Unit
            }
        }
    }
}

/**
 * What the account action routes run, by their action type: [LOGOUT] (the fan back to a prospect),
 * [DELETE_ACCOUNT], the fan's account pages ([EDIT_PROFILE], [UNSUBSCRIBE]) and the app [LANGUAGES].
 */
@Composable
fun AccountActionContent(actionType: String, navController: NavHostController) {
    val viewModel = hiltViewModel<LoginViewModel>()
    val done = viewModel.done.value
    val title = ACTION_TITLES[actionType]?.let { stringResource(it) }.orEmpty()
    LaunchedEffect(actionType) {
        if (done == null && actionType in listOf(EDIT_PROFILE, UNSUBSCRIBE, LANGUAGES)) viewModel.perform(actionType)
    }
    LaunchedEffect(done) {
        when (val value = (done as? Result.Success)?.value) {
            is String -> {
                // The page takes the action's place, so back leads to where the action was opened from.
                navController.popBackStack()
                NavActions.navigateToWebView(navController, value, title, false)
            }
            Unit -> NavActions.backToRoot(navController)
        }
    }
    Column {
        DetailSheet(title) { navController.popBackStack() }
        when (actionType) {
            LOGOUT -> Button(onClick = { viewModel.perform(LOGOUT) }) { Text(stringResource(R.string.log_out)) }
            DELETE_ACCOUNT -> Button(onClick = { viewModel.perform(DELETE_ACCOUNT) }) { Text(stringResource(R.string.delete_account)) }
        }
        (done as? Result.Success)?.value.let { it as? List<*> }?.filterIsInstance<LanguageDto>()?.forEach {
            val chosen = if (it.id == viewModel.language) " ✓" else ""
            Text(it.name.orEmpty() + chosen, Modifier.clickable { viewModel.chooseLanguage(it.id.orEmpty()) })
        }
        (done as? Result.Failure)?.error?.ManageError { viewModel.perform(actionType) }
    }
}

const val LOGOUT = "logout"
const val DELETE_ACCOUNT = "deleteAccount"
const val EDIT_PROFILE = "editProfile"
const val UNSUBSCRIBE = "unsubscribe"
const val LANGUAGES = "languages"

private val ACTION_TITLES = mapOf(LOGOUT to R.string.log_out, DELETE_ACCOUNT to R.string.delete_account,
    EDIT_PROFILE to R.string.profile_edit, UNSUBSCRIBE to R.string.unsubscribe, LANGUAGES to R.string.languages)

// The Ueno web service's path on the API host: getUserUeno asks it for "<path>/user/current".
private const val UENO_WS = "ueno"

/**
 * Sign-in through a provider and the signed-in fan's account: the login route's arguments
 * (isDeleteAccount, isRegisterClick) come as the [handle]; [navState] is the app's one, for the login
 * routes the graph hands none.
 */
class LoginViewModel(
    private val handle: SavedStateHandle,
    private val profiles: ProfileRepository,
    private val ueno: UenoRepository,
    private val languages: LanguageRepository,
    private val session: Session,
    val navState: NavState,
) : ViewModel() {
    // The provider whose login route shows the screen; the route content sets it.
    var provider = NavEntry.LOGINDSP
    val isDeleteAccount get() = handle.get<Boolean>("isDeleteAccount") == true
    val isRegisterClick get() = handle.get<Boolean>("isRegisterClick") == true
    val url = mutableStateOf<Result<RalriVelError, String>?>(null)
    val signedIn = mutableStateOf<Result<RalriVelError, Unit>?>(null)
    // What an account action gave: a page's URL, the languages, or Unit once signed out.
    val done = mutableStateOf<Result<RalriVelError, Any>?>(null)
    val language get() = session.language
    private var code = ""

    fun loadUrl() = loadInto(url) {
        val urls = if (provider == NavEntry.LOGINDRUID) profiles.getLoginUrlDruid() else profiles.getLoginUrlDsp()
        Result.Success((if (isRegisterClick) urls.signUpUrl else urls.url).orEmpty())
    }

    fun signIn(code: String = this.code) {
        this.code = code
        loadInto(signedIn) {
            profiles.signIn(provider, code, session)
            if (provider == NavEntry.LOGINUENO) ueno.getUserUeno(null, session.accessToken, UENO_WS)
            if (isDeleteAccount) profiles.deleteFan(session)
            Result.Success(Unit)
        }
    }

    fun perform(actionType: String) = loadInto(done) {
        val fanId = session.userProfile?.id.orEmpty()
        Result.Success(when (actionType) {
            LOGOUT -> profiles.logout(session)
            DELETE_ACCOUNT -> profiles.deleteFan(session)
            EDIT_PROFILE -> profiles.getProfileUrl(fanId).editUrl.orEmpty()
            UNSUBSCRIBE -> profiles.getProfileUrl(fanId).unsubscribeUrl.orEmpty()
            else -> languages.getAppLanguages().data.orEmpty()
        })
    }

    /** The chosen language is stored with the guest and is the one the repositories send from now on. */
    fun chooseLanguage(id: String) = loadInto(done) {
        languages.saveLanguage(id)
        session.language = id
        Result.Success(languages.getAppLanguages().data.orEmpty())
    }
}
