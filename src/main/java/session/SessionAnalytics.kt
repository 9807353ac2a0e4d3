package session

// Types app.injection.AppComponent provides to the view models.

class SessionAnalytics
