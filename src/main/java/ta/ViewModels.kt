package ta

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import session.SessionAnalytics
import settings.SettingsRepository
import wallet.WalletBalance

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class n(
    handle: SavedStateHandle,
    settingsRepository: SettingsRepository,
    walletBalance: WalletBalance,
    sessionAnalytics: SessionAnalytics,
) : ViewModel()
