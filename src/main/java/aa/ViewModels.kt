package aa

import androidx.lifecycle.ViewModel
import app.session.Session
import repository.PreferenceRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(session: Session, preferenceRepository: PreferenceRepository) : ViewModel()
