/*
 * Configures the given NavArgumentBuilder for a String argument that is allowed to be null.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgOptionalFourth : (NavArgumentBuilder) -> Unit {
    override fun invoke(b: NavArgumentBuilder) {
        b.type = NavType.StringType
        b.nullable = true
    }
}
