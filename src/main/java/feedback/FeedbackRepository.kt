package feedback

// Types app.injection.AppComponent provides to the view models.

class FeedbackRepository
