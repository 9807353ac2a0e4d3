/*
 * Configures the given NavArgumentBuilder for a Boolean argument that must not be null.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgRequiredFirst : (NavArgumentBuilder) -> Unit {
    override fun invoke(b: NavArgumentBuilder) {
        b.type = NavType.BoolType
        b.nullable = false
    }
}
