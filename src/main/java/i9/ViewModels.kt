package i9

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class EntryState

class d(entryState: EntryState, handle: SavedStateHandle) : ViewModel()

class l(handle: SavedStateHandle) : ViewModel()
