package common

// Types app.injection.AppComponent provides to the view models.

class WorkDispatcher
