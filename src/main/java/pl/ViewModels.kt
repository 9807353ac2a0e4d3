package pl

import androidx.lifecycle.ViewModel
import app.session.Session
import calendar.CalendarSource
import catalog.CatalogIndex
import inbox.InboxSource
import links.LinksRepository
import navigation.Navigator

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(
    calendarSource: CalendarSource,
    inboxSource: InboxSource,
    catalogIndex: CatalogIndex,
    linksRepository: LinksRepository,
    navigator: Navigator,
    session: Session,
) : ViewModel()
