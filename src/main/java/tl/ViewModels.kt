package tl

import androidx.lifecycle.ViewModel
import app.session.Session
import updates.UpdatesRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(session: Session, updatesRepository: UpdatesRepository) : ViewModel()
