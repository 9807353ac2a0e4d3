package jj

import androidx.lifecycle.ViewModel
import events.EventTickets

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class l(eventTickets: EventTickets) : ViewModel()
