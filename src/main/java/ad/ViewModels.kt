package ad

import androidx.lifecycle.ViewModel
import app.session.Session

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(session: Session) : ViewModel()
