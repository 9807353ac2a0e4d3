package ve

import androidx.lifecycle.ViewModel
import app.session.Session
import app.repositories.ProfileRepository
import repository.UserRepository
import session.SessionAnalytics
import subscription.SubscriptionBenefits
import subscription.SubscriptionCards
import subscription.SubscriptionOffers
import subscription.SubscriptionRenewal
import subscription.SubscriptionStatus
import subscription.SubscriptionUpgrade
import wallet.WalletBalance
import wallet.WalletCards

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(
    sessionAnalytics: SessionAnalytics,
    session: Session,
    subscriptionCards: SubscriptionCards,
    walletBalance: WalletBalance,
    walletCards: WalletCards,
    profileRepository: ProfileRepository,
    userRepository: UserRepository,
    subscriptionStatus: SubscriptionStatus,
    subscriptionRenewal: SubscriptionRenewal,
    subscriptionBenefits: SubscriptionBenefits,
    subscriptionUpgrade: SubscriptionUpgrade,
    subscriptionOffers: SubscriptionOffers,
) : ViewModel()
