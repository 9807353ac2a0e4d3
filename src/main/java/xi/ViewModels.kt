package xi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import draws.DrawRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class d(drawRepository: DrawRepository, handle: SavedStateHandle) : ViewModel()
