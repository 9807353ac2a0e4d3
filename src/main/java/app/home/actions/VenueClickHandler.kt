/*
 * Opens a venue screen for a tapped venue, passing the string as its id along with the venue
 * content type.
 */
package app.home.actions

import androidx.navigation.NavController
import content.ContentType
import buttons.NavActions

class VenueClickHandler(private val navController: NavController?) : (String) -> Unit {
    override fun invoke(venue: String) {
        navController?.let { NavActions.openVenue(navController = it, type = ContentType.VENUE.value(), id = venue) }
    }
}
