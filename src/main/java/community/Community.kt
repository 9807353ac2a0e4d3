package community

// Types app.injection.AppComponent provides to the view models.

class CommunityComments
class CommunityFeed
class CommunityGroups
class CommunityMembers
class CommunityPosts
class CommunityStats
