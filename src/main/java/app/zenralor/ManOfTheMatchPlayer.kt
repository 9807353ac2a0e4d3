/*
 * Describes the winning player, with image, position, preferred foot and identifying strings. As a
 * data class it keeps the generated equals and copy, but hashCode and toString are written by
 * hand. Both use the same fixed order of all eight properties, so equal players still hash alike.
 */
package app.zenralor

import tf.Position
import ya.Image
import app.player.model.PreferredFoot

data class ManOfTheMatchPlayer(
    val image: Image,
    val position: Position,
    val preferredFoot: PreferredFoot,
    val id: String,
    val playerMaster: String,
    val name: String,
    val nickname: String,
    val slug: String
) {
    // Hashing and text output follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next property's hash, so the
        // order matters; Int overflow wraps silently.
        var result = id.hashCode()
        result = 31 * result + playerMaster.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + preferredFoot.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    /**
     * Concatenation calls toString on preferredFoot, position and image, so their text comes from
     * those types.
     */
    override fun toString(): String =
        "ManOfTheMatchPlayer(id=" + id + ", playerMaster=" + playerMaster + ", name=" + name +
            ", nickname=" + nickname + ", preferredFoot=" + preferredFoot + ", slug=" + slug +
            ", position=" + position + ", image=" + image + ")"
}
