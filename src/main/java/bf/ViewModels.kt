package bf

import androidx.lifecycle.ViewModel
import journal.JournalRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class o(journalRepository: JournalRepository) : ViewModel()
