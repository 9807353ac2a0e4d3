package md

import androidx.lifecycle.ViewModel
import inbox.InboxSource

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(inboxSource: InboxSource) : ViewModel()
