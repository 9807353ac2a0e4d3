package startup

// Types app.injection.AppComponent provides to the view models.

class StartupRepository
