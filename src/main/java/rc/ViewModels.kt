package rc

import androidx.lifecycle.ViewModel
import calendar.CalendarFeed
import app.repositories.CategoryRepository
import app.repositories.ContentRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class f(
    categoryRepository: CategoryRepository,
    contentRepository: ContentRepository,
    calendarFeed: CalendarFeed,
) : ViewModel()
