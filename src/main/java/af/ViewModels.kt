package af

import androidx.lifecycle.ViewModel
import app.session.Session
import exchange.ExchangeAccount
import exchange.ExchangeListings
import repository.UserRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(
    session: Session,
    userRepository: UserRepository,
    exchangeListings: ExchangeListings,
    exchangeAccount: ExchangeAccount,
) : ViewModel()
