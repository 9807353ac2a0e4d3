package app.navigation2

import routes.Route
import timber.log.Timber

/** Handed to MainActivity by ActivityComponent; a new one per injection. Tracks the screens shown. */
class GalleryNavigator {
    fun navigate(route: Route, screenName: String?) {
        Timber.d("screen %s %s", route.path, screenName.orEmpty())
    }
}
