/*
 * Declares the view models a0 and h1, built from voting, wallet, membership, user and player
 * types. Their constructor parameters are plain parameters, not stored properties. Both take
 * Session, but their voting types do not overlap.
 */
package wk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.Session
import membership.MembershipAccess
import repository.PlayerRepository
import repository.UserRepository
import voting.VotingAwards
import voting.VotingBallots
import voting.VotingCandidates
import voting.VotingEligibility
import voting.VotingHistory
import voting.VotingPolls
import voting.VotingReminders
import voting.VotingResults
import voting.VotingRewards
import voting.VotingRounds
import voting.VotingRules
import voting.VotingShares
import voting.VotingStats
import wallet.WalletAccounts
import wallet.WalletTransactions

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a0(
    session: Session,
    votingPolls: VotingPolls,
    votingBallots: VotingBallots,
    membershipAccess: MembershipAccess,
    userRepository: UserRepository,
    votingResults: VotingResults,
    votingCandidates: VotingCandidates,
    votingRules: VotingRules,
    votingHistory: VotingHistory,
    handle: SavedStateHandle,
) : ViewModel()

/**
 * Unlike a0, h1 is given no SavedStateHandle. It also takes no UserRepository, and it is the only
 * one of the two given wallet types and PlayerRepository.
 */
class h1(
    session: Session,
    votingRounds: VotingRounds,
    votingRewards: VotingRewards,
    votingAwards: VotingAwards,
    votingReminders: VotingReminders,
    votingShares: VotingShares,
    votingStats: VotingStats,
    votingEligibility: VotingEligibility,
    walletTransactions: WalletTransactions,
    walletAccounts: WalletAccounts,
    playerRepository: PlayerRepository,
) : ViewModel()
