package tracking

// Types app.injection.AppComponent provides to the view models.

class ScreenTracker
