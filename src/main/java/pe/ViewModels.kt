package pe

import androidx.lifecycle.ViewModel
import venue.VenueDetails

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(venueDetails: VenueDetails) : ViewModel()
