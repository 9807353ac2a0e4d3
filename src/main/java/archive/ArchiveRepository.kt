package archive

// Types app.injection.AppComponent provides to the view models.

class ArchiveRepository
