package te

import androidx.lifecycle.ViewModel
import app.session.Session
import repository.LocaleRepository
import venue.VenueFood

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class r(venueFood: VenueFood, localeRepository: LocaleRepository, session: Session) : ViewModel()
