package ne

import account.AccountRepository
import androidx.lifecycle.ViewModel
import app.session.Session
import subscription.SubscriptionPlanDetails
import subscription.SubscriptionPlans
import usage.UsageHistory
import usage.UsageLimits
import venue.VenueGates
import venue.VenueSeating
import wallet.WalletSettings

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class v(
    session: Session,
    subscriptionPlans: SubscriptionPlans,
    venueSeating: VenueSeating,
    subscriptionPlanDetails: SubscriptionPlanDetails,
    venueGates: VenueGates,
    accountRepository: AccountRepository,
    walletSettings: WalletSettings,
    usageLimits: UsageLimits,
    usageHistory: UsageHistory,
) : ViewModel()
