package matches

/** A match a module or the hero opens: its id and the competition and season it belongs to. */
data class MatchItem(val matchId: String, val meta: MatchMeta)

data class MatchMeta(val competitionId: String, val seasonId: String)
