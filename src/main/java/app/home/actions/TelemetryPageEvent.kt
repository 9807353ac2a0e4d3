/*
 * Sends a screen-view telemetry event for a page and chooses the route by the page's type.
 */
package app.home.actions

import page.Page
import page.PageType
import screens.Destination
import app.navigation2.ScreenTelemetry
import app.navigation2.RouteBuilder

/**
 * This is not a function type; its operator invoke lets callers write event().
 */
class TelemetryPageEvent(private val owner: GenericScreenViewModel, private val telemetry: ScreenTelemetry, private val page: Page) {
    operator fun invoke() {
        when (page.type) {
            PageType.LIST -> {
                // List pages are not tracked
            }

            PageType.HOME -> {
                telemetry.track(route = RouteBuilder(Destination.HOME).buildRoute("", ""), screenName = null)
            }

            else -> {
                // Pages other than list and home pages are tracked under a single-page route built
                // from their title, with "n/a" when the title is empty. Home pages use empty route
                // arguments.
                val title = page.title.ifEmpty { "n/a" }
                telemetry.track(route = RouteBuilder(Destination.SINGLE).buildRoute(title, ""), screenName = null)
            }
        }
    }
}
