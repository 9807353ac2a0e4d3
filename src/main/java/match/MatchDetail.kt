package match

import app.mapper.formatTimeOfDay
import app.mapper.getDayOfMonth
import app.mapper.getMonthAbbr
import com.laliga.maker.repositories.remote.dto.players.games.TicketingDto
import state.ClassificationState

/** A kick-off time ([iso], with its offset) as its day, month and time of day in the device zone; "" for none. */
fun kickOff(iso: String) = if (iso.isEmpty()) "" else "${getDayOfMonth(iso)} ${getMonthAbbr(iso)} ${formatTimeOfDay(iso)}"

/** A match as the match centre shows it: the score, what happened, the stats, the line-ups, the standings and its tickets on sale. */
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
    val tickets: TicketingDto? = null,
)

data class MatchSide(val id: String, val name: String, val score: Int?)

data class MatchEvent(val minute: Int, val type: String, val teamId: String, val player: String)

data class MatchComment(val minute: Int, val text: String)

data class MatchStat(val name: String, val home: String, val away: String)

data class LineupEntry(val teamId: String, val shirtNumber: Int, val name: String, val starting: Boolean)
