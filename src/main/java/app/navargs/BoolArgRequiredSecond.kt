/*
 * Marks a navigation argument as a non-null Boolean, usable as a navArgument builder block.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgRequiredSecond : (NavArgumentBuilder) -> Unit {
    override fun invoke(b: NavArgumentBuilder) {
        b.type = NavType.BoolType
        b.nullable = false
    }
}
