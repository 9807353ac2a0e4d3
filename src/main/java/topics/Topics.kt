package topics

// Types app.injection.AppComponent provides to the view models.

class TopicFeed
class TopicSubscriptions
