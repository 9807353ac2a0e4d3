/*
 * Types a navigation argument as a String that may be null, via the builder passed in.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgOptionalFirst : (NavArgumentBuilder) -> Unit {
    override fun invoke(b: NavArgumentBuilder) {
        b.type = NavType.StringType
        b.nullable = true
    }
}
