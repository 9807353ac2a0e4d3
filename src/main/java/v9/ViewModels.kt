package v9

import androidx.lifecycle.ViewModel
import app.session.Session
import catalog.CatalogSearch
import navigation.Navigator
import repository.SearchRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(
    session: Session,
    searchRepository: SearchRepository,
    catalogSearch: CatalogSearch,
    navigator: Navigator,
) : ViewModel()
