/*
 * View models that only receive their dependencies as constructor parameters: none are stored as
 * properties, and the classes have no bodies. Anything that builds them by position must pass the
 * arguments in the order declared here.
 */
package ue

import androidx.lifecycle.ViewModel
import app.session.Session
import membership.MembershipBenefits
import membership.MembershipCards
import membership.MembershipCheckout
import membership.MembershipDetails
import membership.MembershipHistory
import membership.MembershipPayment
import membership.MembershipRenewal
import membership.MembershipStatus
import app.repositories.ProfileRepository
import repository.UserRepository
import session.SessionAnalytics
import settings.SettingsRepository
import subscription.SubscriptionBenefits
import subscription.SubscriptionCards
import subscription.SubscriptionDetails
import subscription.SubscriptionRenewal
import subscription.SubscriptionStatus
import subscription.SubscriptionUpgrade
import wallet.WalletBalance
import wallet.WalletCards

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(
    sessionAnalytics: SessionAnalytics,
    session: Session,
    membershipCards: MembershipCards,
    membershipRenewal: MembershipRenewal,
    membershipBenefits: MembershipBenefits,
    walletBalance: WalletBalance,
    walletCards: WalletCards,
    profileRepository: ProfileRepository,
    userRepository: UserRepository,
    membershipStatus: MembershipStatus,
    membershipDetails: MembershipDetails,
    membershipCheckout: MembershipCheckout,
    settingsRepository: SettingsRepository,
    membershipHistory: MembershipHistory,
    membershipPayment: MembershipPayment,
) : ViewModel()

/**
 * Takes the subscription cards, renewal, benefits, upgrade, status and details where e takes the
 * membership ones. It keeps membership checkout and payment and has no membership history.
 */
class p(
    sessionAnalytics: SessionAnalytics,
    session: Session,
    subscriptionCards: SubscriptionCards,
    subscriptionRenewal: SubscriptionRenewal,
    subscriptionBenefits: SubscriptionBenefits,
    subscriptionUpgrade: SubscriptionUpgrade,
    walletBalance: WalletBalance,
    walletCards: WalletCards,
    profileRepository: ProfileRepository,
    userRepository: UserRepository,
    subscriptionStatus: SubscriptionStatus,
    subscriptionDetails: SubscriptionDetails,
    membershipCheckout: MembershipCheckout,
    settingsRepository: SettingsRepository,
    membershipPayment: MembershipPayment,
) : ViewModel()

/**
 * Starts with subscription details and takes the same subscription, wallet, profile, user, session
 * and analytics types as p, without membership checkout, membership payment or settings.
 */
class z0(
    subscriptionDetails: SubscriptionDetails,
    sessionAnalytics: SessionAnalytics,
    session: Session,
    subscriptionCards: SubscriptionCards,
    subscriptionRenewal: SubscriptionRenewal,
    subscriptionBenefits: SubscriptionBenefits,
    subscriptionUpgrade: SubscriptionUpgrade,
    walletBalance: WalletBalance,
    walletCards: WalletCards,
    profileRepository: ProfileRepository,
    userRepository: UserRepository,
    subscriptionStatus: SubscriptionStatus,
) : ViewModel()

/**
 * Takes only the session, membership details and status, and session analytics.
 */
class j1(
    session: Session,
    membershipDetails: MembershipDetails,
    membershipStatus: MembershipStatus,
    sessionAnalytics: SessionAnalytics,
) : ViewModel()

/**
 * Takes the subscription details and status in place of j1's membership ones, with the same
 * session and analytics.
 */
class m1(
    session: Session,
    subscriptionDetails: SubscriptionDetails,
    subscriptionStatus: SubscriptionStatus,
    sessionAnalytics: SessionAnalytics,
) : ViewModel()
