package hj

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import community.CommunityGroups

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(communityGroups: CommunityGroups, handle: SavedStateHandle) : ViewModel()
