package e9

import androidx.lifecycle.ViewModel
import app.session.Session
import settings.SettingsRepository
import startup.StartupRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class l(
    session: Session,
    startupRepository: StartupRepository,
    settingsRepository: SettingsRepository,
) : ViewModel()
