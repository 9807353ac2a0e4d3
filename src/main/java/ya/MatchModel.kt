package ya

import tf.Position

/** A stage a player played in, as a list shows it: its name, image address and the player's position. */
data class MatchModel(val name: String, val imageUrl: String?, val position: Position)
