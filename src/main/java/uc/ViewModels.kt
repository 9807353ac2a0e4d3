package uc

import androidx.lifecycle.ViewModel
import calendar.CalendarSource

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(calendarSource: CalendarSource) : ViewModel()
