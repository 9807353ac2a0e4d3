/*
 * Shows one form module and tracks its send state in the maps of FormViewModel, keyed by the
 * preset's full name. The keyed state is reset once per preset and then read back on each
 * composition. Those reads choose a success or failure snackbar and decide whether the form is
 * available from its date window, its max-response flags and the network. When it is available,
 * FormContent is drawn, and its submit callback starts sendFormCoroutine, which later writes the
 * result and flags back into the same maps.
 */
package app.forms

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.dates.DateParser
import app.mapper.getFullName
import app.models.FormResult
import app.modules.FormModule
import presets.FormPreset
import app.snackbar.FormSnackbar
import app.snackbar.SnackbarAction
import app.status.ModuleStatus
import app.text.StringUtilsClean
import com.laliga.maker.common.R
import kotlinx.coroutines.launch
import java.util.Calendar

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun FormScreen(formViewModel: FormViewModel = hiltViewModel(),
               module: FormModule, preset:  FormPreset,
               isErrorOrEmptyModule: (ModuleStatus) -> Unit,
               snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    // Because the effect is keyed on the full name, it runs again only when the preset changes. It
    // clears any earlier result and flags for that key, stores the module, and copies the module's
    // max-responses flag into maxReached.
    LaunchedEffect(preset.getFullName()) {
        formViewModel.results[preset.getFullName()] = FormResult("", "", "", listOf())
        formViewModel.sending[preset.getFullName()] = false
        formViewModel.sent[preset.getFullName()] = false
        formViewModel.failed[preset.getFullName()] = false
        formViewModel.modules[preset.getFullName()] = module
        formViewModel.maxReached.value = module.maxResponsesReached
    }
    // These reads run during composition, before the effect above has run on the first pass, so
    // any of them can be null at first. Null is treated as not sent, not failed and not loading.
    val results = formViewModel.results[preset.getFullName()]
    val sending = formViewModel.sending[preset.getFullName()]
    val sent = formViewModel.sent[preset.getFullName()]
    val failed = formViewModel.failed[preset.getFullName()]
    val module = formViewModel.modules[preset.getFullName()]
    val content: MutableMap<String, Any?> = mutableMapOf()
    module?.fields?.forEach {
        content[it.key] = it.value
    }
    // A sent state wins over a failed one. A success message that is null, or blank after
    // StringUtilsClean.clean, falls back to the default string resource.
    if (sent == true) {
        val sentCorrectlyMessage = if (module?.successMessage == null || StringUtilsClean.clean(
                module.successMessage
            ).isBlank()
        ) {
            stringResource(R.string.form_sent)
        } else {
            module.successMessage
        }
        FormSnackbar(
            snackbarHostState = snackbarHostState,
            message = sentCorrectlyMessage,
            actionLabelRes = SnackbarAction.FORM.actionLabel(),
            onAction = {
                formViewModel.onSnackbarAction(preset.getFullName())
            }
        )
    } else if (failed == true) {
        // Only this error code shows the server's own message, with no action label, and also sets
        // maxReached to true.
        if (results?.errorCode == "form_max_responses_reached_exception") {
            val errorFormMessage = results.message
            FormSnackbar(
                snackbarHostState = snackbarHostState,
                message = errorFormMessage,
                onAction = {
                    formViewModel.onSnackbarAction(preset.getFullName())
                }
            )
            formViewModel.maxReached.value = true
        } else {
            val errorFormMessage = stringResource(R.string.form_not_sent_error)
            FormSnackbar(
                snackbarHostState = snackbarHostState,
                message = errorFormMessage,
                actionLabelRes = SnackbarAction.FORM.actionLabel(),
                onAction = {
                    formViewModel.onSnackbarAction(preset.getFullName())
                }
            )
        }
    }
    // Without a start or end date the form is always open
    val isInFormTime = if (module != null) {
        // The window applies only when both dates are non-empty. The start is inclusive and the
        // end is exclusive, so a form whose end equals the current time is already closed.
        if (module.startDate != "" && module.endDate != "") {
            DateParser.parse(module.startDate)!! <= Calendar.getInstance().time &&
                    DateParser.parse(module.endDate)!! > Calendar.getInstance().time
        } else {
            true
        }
    } else {
        true
    }
    // Reaching the max hides the form only when hideWhenMaxReached is also set. For example,
    // maxResponsesReached true with hideWhenMaxReached false still yields isInFormTime.
    val formAvailable = if (module != null && module.maxResponsesReached && module.hideWhenMaxReached) {
        false
    } else {
        isInFormTime
    }
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo: NetworkInfo? = cm.activeNetworkInfo
    // The device counts as online only when there is a non-null active network info that reports
    // connected.
    val isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
    if (!isNetworkAvailable || !formAvailable) {
        isErrorOrEmptyModule(ModuleStatus.Unavailable)
    } else {
        val errors = results?.errors
        // The form is drawn only once both the module and its result's error list exist.
        if (module != null && errors != null) {
            FormContent(formViewModel, module, preset,
                { formModuleFields, fields, files ->
                    val moduleId = module.id
                    val moduleFullName = preset.getFullName()
                    // Sending is flagged before the launch so the form shows loading at once. The
                    // work runs in viewModelScope, so it is tied to the ViewModel rather than to
                    // this composition.
                    formViewModel.sending[moduleFullName] = true
                    formViewModel.viewModelScope.launch {
                        sendFormCoroutine(files, formViewModel, moduleId, fields, formModuleFields, moduleFullName, context)
                    }
                }
                , isLoading = (sending == true)
                , errors = errors, isSent = sent == true)
        }
    }
}
