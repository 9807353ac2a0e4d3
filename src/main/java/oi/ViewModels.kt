package oi

import androidx.lifecycle.ViewModel
import topics.TopicFeed

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class i(topicFeed: TopicFeed) : ViewModel()
