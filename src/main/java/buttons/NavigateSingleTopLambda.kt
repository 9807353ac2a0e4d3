/*
 * Reusable navigation options that make navigation launch single-top.
 */
package buttons

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTopLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
