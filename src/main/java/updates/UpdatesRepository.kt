package updates

// Types app.injection.AppComponent provides to the view models.

class UpdatesRepository
