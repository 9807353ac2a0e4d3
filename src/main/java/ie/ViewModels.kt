package ie

import androidx.lifecycle.ViewModel
import app.session.Session
import repository.PreferenceRepository
import repository.RegionRepository
import repository.UserRepository
import session.SessionAnalytics
import settings.SettingsRepository
import venue.VenueAccess
import venue.VenueParking
import venue.VenueServices
import wallet.WalletSettings

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class t(
    session: Session,
    sessionAnalytics: SessionAnalytics,
    settingsRepository: SettingsRepository,
    featureList: List<*>,
    walletSettings: WalletSettings,
    venueServices: VenueServices,
    userRepository: UserRepository,
    venueAccess: VenueAccess,
    venueParking: VenueParking,
    regionRepository: RegionRepository,
    preferenceRepository: PreferenceRepository,
) : ViewModel()
