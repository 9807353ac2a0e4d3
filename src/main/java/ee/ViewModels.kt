package ee

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import membership.MembershipAccess
import membership.MembershipDetails
import membership.MembershipDocuments
import membership.MembershipGuests
import membership.MembershipSeats
import membership.MembershipTransfer
import messaging.MessagingPush
import repository.UserRepository
import session.SessionAnalytics
import settings.SettingsRepository
import subscription.SubscriptionPricing
import wallet.WalletBalance

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class t(
    session: Session,
    settingsRepository: SettingsRepository,
    walletBalance: WalletBalance,
    membershipSeats: MembershipSeats,
    userRepository: UserRepository,
    sessionAnalytics: SessionAnalytics,
    subscriptionPricing: SubscriptionPricing,
    membershipDetails: MembershipDetails,
    membershipTransfer: MembershipTransfer,
    membershipDocuments: MembershipDocuments,
    membershipGuests: MembershipGuests,
    messagingPush: MessagingPush,
    membershipAccess: MembershipAccess,
    accountRepository: AccountRepository,
) : ViewModel()
