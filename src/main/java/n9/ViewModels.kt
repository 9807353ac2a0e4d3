package n9

import androidx.lifecycle.ViewModel
import repository.UserRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class d(userRepository: UserRepository) : ViewModel()
