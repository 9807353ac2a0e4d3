package xk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(handle: SavedStateHandle, session: Session) : ViewModel()

class b(handle: SavedStateHandle) : ViewModel()
