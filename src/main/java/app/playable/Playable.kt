package app.playable

import java.util.Date

/** An item the player plays: its content (an [Asset] for an image) and when it stops being valid. */
data class Playable(val content: Any?, val expirationDate: Date? = null)

/** An image shown for [duration] milliseconds. */
data class Asset(val duration: Long)
