package kk

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b : ViewModel() {
    lateinit var stateMap: SnapshotStateMap<Any, Any>
}
