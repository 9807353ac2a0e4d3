package zi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import profile.ProfileFavourites
import profile.ProfileSearch
import repository.ListingRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class r(
    profileSearch: ProfileSearch,
    listingRepository: ListingRepository,
    session: Session,
    profileFavourites: ProfileFavourites,
    handle: SavedStateHandle,
) : ViewModel()
