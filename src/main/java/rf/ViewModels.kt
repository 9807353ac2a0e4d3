package rf

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import exchange.ExchangeHistory
import exchange.ExchangeListings
import repository.UserRepository
import session.SessionAnalytics

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(
    handle: SavedStateHandle,
    session: Session,
    userRepository: UserRepository,
    exchangeHistory: ExchangeHistory,
    exchangeListings: ExchangeListings,
    sessionAnalytics: SessionAnalytics,
) : ViewModel()
