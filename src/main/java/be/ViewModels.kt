package be

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import community.CommunityStats
import events.EventCalendar
import profile.ProfileFavourites
import repository.LocaleRepository
import store.StoreRepository
import venue.VenueEvents

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class m(
    handle: SavedStateHandle,
    session: Session,
    venueEvents: VenueEvents,
    storeRepository: StoreRepository,
    communityStats: CommunityStats,
    localeRepository: LocaleRepository,
    eventCalendar: EventCalendar,
    profileFavourites: ProfileFavourites,
) : ViewModel()
