package bl

import alerts.AlertRepository
import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class f(alertRepository: AlertRepository) : ViewModel()
