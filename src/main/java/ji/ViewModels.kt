package ji

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import repository.ListingRepository
import topics.TopicSubscriptions

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class h(
    topicSubscriptions: TopicSubscriptions,
    listingRepository: ListingRepository,
    handle: SavedStateHandle,
    session: Session,
) : ViewModel()
