package guide

// Types app.injection.AppComponent provides to the view models.

class GuideRepository
