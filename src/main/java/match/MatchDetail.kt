package match

import state.ClassificationState

/** A match as the match centre shows it: the score, what happened, the stats, the line-ups and the standings. */
data class MatchDetail(
    val id: String,
    val competitionId: String,
    val status: String,
    val date: String,
    val venue: String,
    val home: MatchSide,
    val away: MatchSide,
    val events: List<MatchEvent>,
    val comments: List<MatchComment>,
    val stats: List<MatchStat>,
    val lineups: List<LineupEntry>,
    val classification: ClassificationState?,
)

data class MatchSide(val id: String, val name: String, val score: Int?)

data class MatchEvent(val minute: Int, val type: String, val teamId: String, val player: String)

data class MatchComment(val minute: Int, val text: String)

data class MatchStat(val name: String, val home: String, val away: String)

data class LineupEntry(val teamId: String, val shirtNumber: Int, val name: String, val starting: Boolean)
