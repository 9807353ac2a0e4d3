package pf

import androidx.lifecycle.ViewModel
import app.session.Session
import exchange.ExchangeBids
import exchange.ExchangeHistory
import exchange.ExchangeOffers
import messaging.MessagingPush
import repository.UserRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class f(
    exchangeOffers: ExchangeOffers,
    exchangeBids: ExchangeBids,
    exchangeHistory: ExchangeHistory,
    userRepository: UserRepository,
    messagingPush: MessagingPush,
    session: Session,
) : ViewModel()
