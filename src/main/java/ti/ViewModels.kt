package ti

import androidx.lifecycle.ViewModel
import community.CommunityGroups

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(communityGroups: CommunityGroups) : ViewModel()
