package kd

import androidx.lifecycle.ViewModel
import inbox.InboxFeed
import app.repositories.ContentRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class f(contentRepository: ContentRepository, inboxFeed: InboxFeed) : ViewModel()
