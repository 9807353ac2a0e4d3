package ei

import androidx.lifecycle.ViewModel
import app.session.Session
import settings.SettingsRepository
import tracking.ScreenTracker

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class d(
    session: Session,
    settingsRepository: SettingsRepository,
    screenTracker: ScreenTracker,
) : ViewModel()
