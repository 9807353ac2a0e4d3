package util

import androidx.navigation.NamedNavArgument

/** The argument list of a route. */
object ActionList {
    fun of(vararg arguments: NamedNavArgument): List<NamedNavArgument> = arguments.toList()
    fun ofAll(vararg arguments: NamedNavArgument): List<NamedNavArgument> = arguments.toList()
}
