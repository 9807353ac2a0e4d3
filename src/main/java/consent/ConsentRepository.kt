package consent

// Types app.injection.AppComponent provides to the view models.

class ConsentRepository
