/*
 * Contract for a screen that reads its arguments and exposes an event and a route.
 */
package app.navigation2

import android.os.Bundle
import routes.RouteEvent as Event

interface NavigationTarget {

    fun handleArguments(bundle: Bundle?, additionalArgument: String?)

    fun getEvent(): Event?

    fun getRoute(): String?
}
