/*
 * Declares two view models with empty bodies. r takes session, analytics, user, zone, wallet,
 * messaging and account dependencies. f0 takes a SavedStateHandle with session, analytics and the
 * user repository.
 */
package he

import account.AccountRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import messaging.MessagingPush
import repository.UserRepository
import session.SessionAnalytics
import wallet.WalletBalance
import zone.ZoneAccess
import zone.ZoneMap

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class r(
    session: Session,
    sessionAnalytics: SessionAnalytics,
    userRepository: UserRepository,
    zoneAccess: ZoneAccess,
    walletBalance: WalletBalance,
    zoneMap: ZoneMap,
    messagingPush: MessagingPush,
    accountRepository: AccountRepository,
) : ViewModel()

/**
 * f0 is the only view model here that reads the SavedStateHandle.
 */
class f0(
    handle: SavedStateHandle,
    session: Session,
    sessionAnalytics: SessionAnalytics,
    userRepository: UserRepository,
) : ViewModel()
