package sc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import calendar.CalendarEvents
import calendar.CalendarFilters
import calendar.CalendarSearch
import common.WorkDispatcher
import navigation.Navigator

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class p(
    handle: SavedStateHandle,
    session: Session,
    calendarEvents: CalendarEvents,
    calendarSearch: CalendarSearch,
    calendarFilters: CalendarFilters,
    navigator: Navigator,
    workDispatcher: WorkDispatcher,
) : ViewModel()
