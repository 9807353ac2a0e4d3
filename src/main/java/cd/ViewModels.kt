package cd

import androidx.lifecycle.ViewModel
import app.session.Session
import badges.BadgeRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(session: Session, badgeRepository: BadgeRepository) : ViewModel()
