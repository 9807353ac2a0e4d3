package hc

import androidx.lifecycle.ViewModel
import catalog.CatalogIndex

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(catalogIndex: CatalogIndex) : ViewModel()
