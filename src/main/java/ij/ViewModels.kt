package ij

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import inbox.InboxAttachments
import repository.TeamRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class b(
    teamRepository: TeamRepository,
    inboxAttachments: InboxAttachments,
    handle: SavedStateHandle,
) : ViewModel()
