package kj

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fixtures.FixtureRepository
import profile.ProfileSummary

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class e(
    fixtureRepository: FixtureRepository,
    profileSummary: ProfileSummary,
    handle: SavedStateHandle,
) : ViewModel()
