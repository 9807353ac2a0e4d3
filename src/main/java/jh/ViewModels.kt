package jh

import androidx.lifecycle.ViewModel
import community.CommunityMembers

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(communityMembers: CommunityMembers) : ViewModel()
