package players

/** A player of a squad. */
data class Squad(val id: String)
