package w9

import androidx.lifecycle.ViewModel
import app.session.Session
import calendar.CalendarSearch
import navigation.Navigator
import repository.SearchRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(
    session: Session,
    searchRepository: SearchRepository,
    calendarSearch: CalendarSearch,
    navigator: Navigator,
) : ViewModel()
