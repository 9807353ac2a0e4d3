package tabstate

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll position of a tab row. */
@Composable
fun rememberTabsState(): ScrollState = rememberScrollState()
