package usage

// Types app.injection.AppComponent provides to the view models.

class UsageHistory
class UsageLimits
