package x9

import androidx.lifecycle.ViewModel
import app.session.Session
import inbox.InboxSearch
import navigation.Navigator
import repository.SearchRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(
    session: Session,
    searchRepository: SearchRepository,
    inboxSearch: InboxSearch,
    navigator: Navigator,
) : ViewModel()
