package hh

import androidx.lifecycle.ViewModel
import community.CommunityFeed

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class l(communityFeed: CommunityFeed) : ViewModel()
