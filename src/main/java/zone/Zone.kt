package zone

// Types app.injection.AppComponent provides to the view models.

class ZoneAccess
class ZoneMap
