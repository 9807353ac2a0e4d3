package sh

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import community.CommunityComments
import community.CommunityPosts
import profile.ProfileRanking
import ranking.RankingTable

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class u(
    rankingTable: RankingTable,
    communityPosts: CommunityPosts,
    communityComments: CommunityComments,
    profileRanking: ProfileRanking,
    handle: SavedStateHandle,
) : ViewModel()
