package youth

// Types app.injection.AppComponent provides to the view models.

class YouthRepository
