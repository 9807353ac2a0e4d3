package badges

// Types app.injection.AppComponent provides to the view models.

class BadgeRepository
