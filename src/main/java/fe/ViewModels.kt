package fe

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import messaging.MessagingPush
import repository.UserRepository
import session.SessionAnalytics
import settings.SettingsRepository
import subscription.SubscriptionDetails
import subscription.SubscriptionPricing
import subscription.SubscriptionSeats
import subscription.SubscriptionTransfer
import wallet.WalletBalance

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class q(
    session: Session,
    settingsRepository: SettingsRepository,
    walletBalance: WalletBalance,
    subscriptionSeats: SubscriptionSeats,
    userRepository: UserRepository,
    subscriptionTransfer: SubscriptionTransfer,
    sessionAnalytics: SessionAnalytics,
    subscriptionPricing: SubscriptionPricing,
    subscriptionDetails: SubscriptionDetails,
    messagingPush: MessagingPush,
    accountRepository: AccountRepository,
) : ViewModel()
