package app.navigation

import app.navigation2.GalleryNavigator
import app.navigation2.RouteBuilder
import screens.Destination

internal class ProfileNavigationCoroutine(private val viewModel: GalleryNavigator) {
    fun invoke() {
        // The profile route is built with two empty arguments, and null goes as the second
        // navigate argument.
        viewModel.navigate(RouteBuilder(Destination.PROFILE).buildRoute("", ""), null)
    }
}
