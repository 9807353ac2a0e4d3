package store

// Types app.injection.AppComponent provides to the view models.

class StoreRepository
