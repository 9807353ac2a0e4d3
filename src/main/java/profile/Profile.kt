package profile

// Types app.injection.AppComponent provides to the view models.

class ProfileAwards
class ProfileCareer
class ProfileDetails
class ProfileFavourites
class ProfileHeader
class ProfileHistory
class ProfileLinks
class ProfileMedia
class ProfileRanking
class ProfileSearch
class ProfileStats
class ProfileSummary
