package ec

import androidx.lifecycle.ViewModel
import catalog.CatalogFeed
import app.repositories.ContentRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class f(contentRepository: ContentRepository, catalogFeed: CatalogFeed) : ViewModel()
