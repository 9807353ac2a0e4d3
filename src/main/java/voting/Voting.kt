package voting

// Types app.injection.AppComponent provides to the view models.

class VotingAwards
class VotingBallots
class VotingCandidates
class VotingEligibility
class VotingHistory
class VotingPolls
class VotingReminders
class VotingResults
class VotingRewards
class VotingRounds
class VotingRules
class VotingShares
class VotingStats
