/*
 * Opens the gallery screen for a tapped gallery item by its id, and does nothing without a nav
 * controller.
 */
package app.home.actions

import androidx.navigation.NavController
import content.GalleryDetail
import buttons.NavActions

class ItemNavigator(private val navController: NavController?) : (GalleryDetail) -> Unit {
    override fun invoke(item: GalleryDetail) {
        navController?.let { NavActions.openGallery(navController = it, id = item.id) }
    }
}
