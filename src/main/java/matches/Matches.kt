package matches

// Types app.injection.AppComponent provides to the view models.

class MatchSource

class MatchUseCase(matchSource: MatchSource)
