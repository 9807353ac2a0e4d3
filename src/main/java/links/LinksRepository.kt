package links

// Types app.injection.AppComponent provides to the view models.

class LinksRepository
