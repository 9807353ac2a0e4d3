package qa

import androidx.lifecycle.ViewModel
import app.session.Session
import navigation.Navigator

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(navigator: Navigator, session: Session) : ViewModel()
