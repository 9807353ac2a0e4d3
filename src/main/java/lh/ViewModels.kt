package lh

import androidx.lifecycle.ViewModel
import app.session.Session
import profile.ProfileHeader
import profile.ProfileStats
import tracking.ScreenTracker

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class h(
    profileHeader: ProfileHeader,
    profileStats: ProfileStats,
    screenTracker: ScreenTracker,
    session: Session,
) : ViewModel()
