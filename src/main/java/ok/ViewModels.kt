package ok

import androidx.lifecycle.ViewModel
import app.session.Session
import notice.NoticeRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(session: Session, noticeRepository: NoticeRepository) : ViewModel()
