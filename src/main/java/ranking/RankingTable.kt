package ranking

// Types app.injection.AppComponent provides to the view models.

class RankingTable
