package vi

import androidx.lifecycle.ViewModel
import draws.DrawRepository
import media.MediaVideos
import profile.ProfileHeader
import profile.ProfileSearch
import squad.SquadMembers
import video.VideoRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class m(
    drawRepository: DrawRepository,
    videoRepository: VideoRepository,
    profileHeader: ProfileHeader,
    mediaVideos: MediaVideos,
    squadMembers: SquadMembers,
    profileSearch: ProfileSearch,
) : ViewModel()
