package we

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import membership.MembershipCards
import membership.MembershipHistory
import membership.MembershipOffers
import membership.MembershipPayment
import membership.MembershipRenewal
import membership.MembershipStatus
import app.repositories.ProfileRepository
import repository.UserRepository
import session.SessionAnalytics
import wallet.WalletBalance
import wallet.WalletCards

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(
    sessionAnalytics: SessionAnalytics,
    session: Session,
    membershipCards: MembershipCards,
    walletBalance: WalletBalance,
    walletCards: WalletCards,
    profileRepository: ProfileRepository,
    userRepository: UserRepository,
    membershipHistory: MembershipHistory,
    membershipRenewal: MembershipRenewal,
    membershipPayment: MembershipPayment,
    membershipStatus: MembershipStatus,
    membershipOffers: MembershipOffers,
    accountRepository: AccountRepository,
) : ViewModel()
