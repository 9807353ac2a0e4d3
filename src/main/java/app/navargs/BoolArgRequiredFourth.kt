/*
 * Sets a navigation argument's type to Boolean and forbids null on the passed builder.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgRequiredFourth : (NavArgumentBuilder) -> Unit {
    override fun invoke(b: NavArgumentBuilder) {
        b.type = NavType.BoolType
        b.nullable = false
    }
}
