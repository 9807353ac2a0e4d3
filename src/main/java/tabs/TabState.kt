package tabs

import androidx.compose.runtime.Composable

/** The pages of a tabbed layout: [page] composes page i. */
class TabState(val page: @Composable (Int) -> Unit)
