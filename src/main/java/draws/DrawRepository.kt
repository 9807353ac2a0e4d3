package draws

// Types app.injection.AppComponent provides to the view models.

class DrawRepository
