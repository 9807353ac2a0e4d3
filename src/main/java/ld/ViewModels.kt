package ld

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import inbox.InboxDrafts
import inbox.InboxSearch
import inbox.InboxThreads
import navigation.Navigator
import session.SessionAnalytics

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class l(
    handle: SavedStateHandle,
    session: Session,
    inboxThreads: InboxThreads,
    inboxSearch: InboxSearch,
    inboxDrafts: InboxDrafts,
    navigator: Navigator,
    sessionAnalytics: SessionAnalytics,
) : ViewModel()
