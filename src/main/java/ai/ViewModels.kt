package ai

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import gallery.GalleryRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(galleryRepository: GalleryRepository, handle: SavedStateHandle) : ViewModel()
