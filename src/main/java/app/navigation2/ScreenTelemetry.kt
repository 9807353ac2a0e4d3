package app.navigation2

import routes.Route
import timber.log.Timber

/** Handed to MainActivity by ActivityComponent; a new one per injection. Tracks the screens shown. */
class ScreenTelemetry {
    fun navigate(route: Route, screenName: String?) {
        Timber.d("screen %s %s", route.path, screenName.orEmpty())
    }

    /** The same as [navigate], under the name the page tracking (TelemetryPageEvent) calls it by. */
    fun track(route: Route, screenName: String?) = navigate(route, screenName)
}
