package highlights

// Types app.injection.AppComponent provides to the view models.

class HighlightsRepository
