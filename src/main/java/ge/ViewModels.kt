package ge

import account.AccountRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import repository.UserRepository
import session.SessionAnalytics

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(session: Session) : ViewModel()

class n(
    session: Session,
    userRepository: UserRepository,
    sessionAnalytics: SessionAnalytics,
    handle: SavedStateHandle,
    accountRepository: AccountRepository,
) : ViewModel()
