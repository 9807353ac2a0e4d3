package explore

// Types app.injection.AppComponent provides to the view models.

class ExploreRepository
