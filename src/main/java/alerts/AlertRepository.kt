package alerts

// Types app.injection.AppComponent provides to the view models.

class AlertRepository
