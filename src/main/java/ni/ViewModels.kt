package ni

import agenda.AgendaRepository
import androidx.lifecycle.ViewModel

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class g(agendaRepository: AgendaRepository) : ViewModel()
