/*
 * Declares the view models j, u and c0. Each takes Session and AccountRepository along with venue
 * and subscription types, and none keeps its parameters as properties.
 */
package yd

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import repository.UserRepository
import subscription.SubscriptionCancellation
import subscription.SubscriptionPlanDetails
import subscription.SubscriptionPlans
import venue.VenueDetails
import venue.VenueDirectory
import venue.VenueGates
import venue.VenueTours

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class j(
    session: Session,
    venueDirectory: VenueDirectory,
    subscriptionPlans: SubscriptionPlans,
    userRepository: UserRepository,
    accountRepository: AccountRepository,
) : ViewModel()

/**
 * Where j takes VenueDirectory, u takes VenueDetails. u also takes SubscriptionPlanDetails on top
 * of SubscriptionPlans.
 */
class u(
    session: Session,
    venueDetails: VenueDetails,
    subscriptionPlanDetails: SubscriptionPlanDetails,
    subscriptionPlans: SubscriptionPlans,
    userRepository: UserRepository,
    accountRepository: AccountRepository,
) : ViewModel()

/**
 * c0 alone takes SubscriptionCancellation. It takes neither UserRepository nor SubscriptionPlans.
 */
class c0(
    session: Session,
    venueGates: VenueGates,
    venueTours: VenueTours,
    subscriptionCancellation: SubscriptionCancellation,
    accountRepository: AccountRepository,
) : ViewModel()
