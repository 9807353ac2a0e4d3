package agenda

// Types app.injection.AppComponent provides to the view models.

class AgendaRepository
