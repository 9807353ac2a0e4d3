package ki

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import guide.GuideRepository
import repository.ListingRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class k(guideRepository: GuideRepository) : ViewModel()

class m(
    listingRepository: ListingRepository,
    handle: SavedStateHandle,
    session: Session,
) : ViewModel()
