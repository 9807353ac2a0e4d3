package navigation

// Types app.injection.AppComponent provides to the view models.

class Navigator
