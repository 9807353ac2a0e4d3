/*
 * Player state naming the playable whose UI is ready to be prepared; two such states are equal
 * exactly when their playables are equal, and then they hash the same.
 */
package app.player

import app.playable.Playable

class ReadyToPrepareUIState(val playable: Playable) : PlayerState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyToPrepareUIState) return false
        if (playable != other.playable) return false
        return true
    }

    override fun hashCode(): Int {
        return playable.hashCode()
    }

    override fun toString(): String {
        return "ReadyToPrepareUIFor(playable=$playable)"
    }
}
