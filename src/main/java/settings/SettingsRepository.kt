package settings

// Types app.injection.AppComponent provides to the view models.

class SettingsRepository
