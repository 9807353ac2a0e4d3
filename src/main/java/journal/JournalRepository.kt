package journal

// Types app.injection.AppComponent provides to the view models.

class JournalRepository
