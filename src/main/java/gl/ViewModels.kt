package gl

import androidx.lifecycle.ViewModel
import app.session.Session
import feedback.FeedbackRepository
import navigation.Navigator

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class c(
    feedbackRepository: FeedbackRepository,
    navigator: Navigator,
    session: Session,
) : ViewModel()
