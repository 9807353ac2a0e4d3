package squad

// Types app.injection.AppComponent provides to the view models.

class SquadMembers
class SquadStats
