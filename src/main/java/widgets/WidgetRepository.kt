package widgets

// Types app.injection.AppComponent provides to the view models.

class WidgetRepository
