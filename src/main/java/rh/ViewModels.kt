package rh

import androidx.lifecycle.ViewModel
import profile.ProfileLinks
import profile.ProfileSummary

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(profileSummary: ProfileSummary, profileLinks: ProfileLinks) : ViewModel()
