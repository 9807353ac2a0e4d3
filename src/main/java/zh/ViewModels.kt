package zh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import media.MediaPhotos

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(mediaPhotos: MediaPhotos, handle: SavedStateHandle) : ViewModel()
