/*
 * Lays out an error block in a column with 16 dp padding: a title40 heading, a body10 message and
 * an optional retry button.
 */
package n9

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.AppTheme

/** A title and its explanation, with a retry button when [onRetry] is given. */
@Composable
fun ErrorView(title: String, text: String, onRetry: (() -> Unit)?) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = AppTheme.typography.title40)
        Text(text, style = AppTheme.typography.body10)
        // A null onRetry draws no button, so the error cannot be retried from this view. Each
        // click calls onRetry directly, with the button labelled by the retry string resource.
        if (onRetry != null) Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
