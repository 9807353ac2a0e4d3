package zd

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import navigation.Navigator
import repository.FilterRepository
import repository.LocaleRepository
import venue.VenueMaps

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a0(
    handle: SavedStateHandle,
    session: Session,
    venueMaps: VenueMaps,
    filterRepository: FilterRepository,
    localeRepository: LocaleRepository,
    navigator: Navigator,
) : ViewModel()
