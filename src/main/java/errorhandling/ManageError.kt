package errorhandling

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.repositories.ErrorMapper
import app.repositories.RalriVelError
import result.Result

/** The error's message, with a button that retries. */
@Composable
fun RalriVelError.ManageError(retryAction: () -> Unit) {
    Column {
        Text(ErrorMapper.message(this@ManageError))
        Button(onClick = retryAction) { Text(stringResource(R.string.retry)) }
    }
}

/** Nothing while loading, the error with a retry, or [content] of the value. */
@Composable
fun <T> Result<RalriVelError, T>?.Loaded(retry: () -> Unit, content: @Composable (T) -> Unit) {
    when (this) {
        null -> Unit
        is Result.Failure -> error.ManageError(retry)
        is Result.Success -> content(value)
    }
}
