/*
 * Logs a navigation to the profile destination with telemetry, using two empty route arguments and
 * a null second argument.
 */
package app.navigation

import app.navigation2.ScreenTelemetry
import app.navigation2.RouteBuilder
import screens.Destination

internal class ProfileScreenTracking(private val telemetry: ScreenTelemetry) {
    fun invoke() {
        telemetry.navigate(RouteBuilder(Destination.PROFILE).buildRoute("", ""), null)
    }
}
