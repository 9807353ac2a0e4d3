package bi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import explore.ExploreRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(exploreRepository: ExploreRepository, handle: SavedStateHandle) : ViewModel()
