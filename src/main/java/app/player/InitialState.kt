/*
 * Player state for before anything is ready, holding an optional playable; two instances are equal
 * when their playables are equal, including both being null, which hashes to 0.
 */
package app.player

import app.playable.Playable

class InitialState(val playable: Playable?) : PlayerState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialState) return false
        if (playable != other.playable) return false
        return true
    }

    override fun hashCode(): Int {
        return playable?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Initial(playable=$playable)"
    }
}
