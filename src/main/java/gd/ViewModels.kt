package gd

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(handle: SavedStateHandle) : ViewModel()
