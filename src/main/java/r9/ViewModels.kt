package r9

import androidx.lifecycle.ViewModel
import app.session.Session
import repository.StatusRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(session: Session, statusRepository: StatusRepository) : ViewModel()
