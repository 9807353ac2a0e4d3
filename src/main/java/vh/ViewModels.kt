package vh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import squad.SquadMembers
import squad.SquadStats

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class i(handle: SavedStateHandle, squadMembers: SquadMembers, squadStats: SquadStats) : ViewModel()
