package rewards

// Types app.injection.AppComponent provides to the view models.

class RewardsBalance
