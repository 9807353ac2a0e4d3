package mh

import androidx.lifecycle.ViewModel
import app.session.Session
import profile.ProfileAwards
import profile.ProfileDetails
import profile.ProfileHistory
import tracking.ScreenTracker

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class i(
    profileDetails: ProfileDetails,
    profileHistory: ProfileHistory,
    profileAwards: ProfileAwards,
    screenTracker: ScreenTracker,
    session: Session,
) : ViewModel()
