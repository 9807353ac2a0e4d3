package ce

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import repository.DetailRepository
import venue.VenueEvents
import venue.VenueNews

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class o(
    handle: SavedStateHandle,
    session: Session,
    venueEvents: VenueEvents,
    venueNews: VenueNews,
    detailRepository: DetailRepository,
) : ViewModel()
