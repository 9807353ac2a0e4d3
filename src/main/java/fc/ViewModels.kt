package fc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import catalog.CatalogSource
import navigation.Navigator

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class u(
    handle: SavedStateHandle,
    session: Session,
    catalogSource: CatalogSource,
    navigator: Navigator,
) : ViewModel()
