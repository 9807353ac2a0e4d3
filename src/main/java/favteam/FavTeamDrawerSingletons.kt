/*
 * Keeps the list header as one stored composable lambda, so every use shares one instance.
 */
package favteam

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object FavTeamDrawerSingletons {
    val Header: @Composable LazyItemScope.() -> Unit = {
        with(ChooseTeamHeaderLambda) { ChooseTeamHeader() }
    }
}
