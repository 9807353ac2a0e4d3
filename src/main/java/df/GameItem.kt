package df

import ya.Image
import ya.Status

/** An entry of a games list: a match with its image, title, status and position in the list. */
open class GameItem(
    val id: String,
    val image: Image,
    val name: String,
    val status: Status,
    val subtitle: String,
    val isLive: Boolean,
    val index: Int,
    val label: String,
)
