package ac

import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class d : ViewModel()
