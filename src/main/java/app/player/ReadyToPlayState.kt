/*
 * Player state holding the playable that is ready to play; equality and hash come from the
 * playable alone, so states for equal playables compare equal.
 */
package app.player

import app.playable.Playable

class ReadyToPlayState(val playable: Playable) : PlayerState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyToPlayState) return false
        if (playable != other.playable) return false
        return true
    }

    override fun hashCode(): Int {
        return playable.hashCode()
    }

    override fun toString(): String {
        return "ReadyToPlay(playable=$playable)"
    }
}
