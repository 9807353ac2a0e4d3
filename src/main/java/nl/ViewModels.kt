package nl

import androidx.lifecycle.ViewModel
import matches.MatchUseCase

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(matchUseCase: MatchUseCase) : ViewModel()
