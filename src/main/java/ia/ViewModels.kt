package ia

import androidx.lifecycle.ViewModel
import highlights.HighlightsRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(featureList: List<*>, highlightsRepository: HighlightsRepository) : ViewModel()
