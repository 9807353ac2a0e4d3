package qh

import androidx.lifecycle.ViewModel
import media.MediaAlbums

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(mediaAlbums: MediaAlbums) : ViewModel()
