package tf

/** A player's position on the pitch. */
data class Position(val id: String, val name: String)
