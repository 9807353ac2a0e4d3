package stats

import tf.Position
import ya.Image

/** A player's figures in one stage of a competition. */
data class PlayerStat(val stage: Stage)

/** A competition stage: its name and image, and the position the player played in it. */
data class Stage(val name: String, val image: Image?, val position: Position)
