package app.snackbar

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.R

/** The label of a snackbar's action, by the kind of message. */
enum class SnackbarAction(@StringRes private val label: Int) {
    FORM(R.string.accept);

    @StringRes
    fun actionLabel(): Int = label
}

/** Shows [message] once; [onAction] runs when it closes, by its action or by being dismissed. */
@Composable
fun FormSnackbar(snackbarHostState: SnackbarHostState, message: String, @StringRes actionLabelRes: Int? = null, onAction: () -> Unit) {
    val actionLabel = actionLabelRes?.let { stringResource(it) }
    LaunchedEffect(message) {
        snackbarHostState.showSnackbar(message, actionLabel)
        onAction()
    }
}
