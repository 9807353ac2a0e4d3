package cj

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import video.VideoRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(videoRepository: VideoRepository, handle: SavedStateHandle) : ViewModel()
