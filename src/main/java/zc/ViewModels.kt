package zc

import androidx.lifecycle.ViewModel
import app.session.Session
import navigation.Navigator
import repository.MediaRepository
import youth.YouthRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(
    mediaRepository: MediaRepository,
    youthRepository: YouthRepository,
    navigator: Navigator,
    session: Session,
) : ViewModel()
