package oh

import androidx.lifecycle.ViewModel
import media.MediaPlaylists
import media.MediaVideos

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(mediaVideos: MediaVideos, mediaPlaylists: MediaPlaylists) : ViewModel()
