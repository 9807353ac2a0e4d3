package ze

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import exchange.ExchangeAccount
import exchange.ExchangeListings
import membership.MembershipAccess
import repository.UserRepository
import session.SessionAnalytics
import subscription.SubscriptionInvoices
import subscription.SubscriptionReceipts
import subscription.SubscriptionRefunds
import venue.VenueTours

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class t(
    sessionAnalytics: SessionAnalytics,
    session: Session,
    subscriptionInvoices: SubscriptionInvoices,
    subscriptionReceipts: SubscriptionReceipts,
    subscriptionRefunds: SubscriptionRefunds,
    membershipAccess: MembershipAccess,
    userRepository: UserRepository,
    accountRepository: AccountRepository,
    exchangeListings: ExchangeListings,
    exchangeAccount: ExchangeAccount,
    venueTours: VenueTours,
) : ViewModel()
