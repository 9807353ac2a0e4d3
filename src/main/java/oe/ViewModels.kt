package oe

import androidx.lifecycle.ViewModel
import app.session.Session
import venue.VenueDirectory

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class h(session: Session, venueDirectory: VenueDirectory) : ViewModel()
