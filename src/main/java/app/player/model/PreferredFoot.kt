/*
 * Plain value type holding a preferred foot's id and name.
 */
package app.player.model

data class PreferredFoot(
    val id: String,
    val name: String
)
