package app.navigation2

import routes.Route
import timber.log.Timber

/** Handed to MainActivity by ActivityComponent; a new one per injection. Tracks the screens shown. */
class GalleryNavigator {
    fun track(route: Route, screenName: String?) {
        Timber.d("screen %s %s", route.path, screenName.orEmpty())
    }

    /** The same as [track], under the name the profile screen calls it by. */
    fun navigate(route: Route, screenName: String?) = track(route, screenName)
}
