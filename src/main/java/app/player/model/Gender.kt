/*
 * Plain value type that pairs a gender's id and name with a type.
 */
package app.player.model

data class Gender(
    val id: String,
    val name: String,
    val type: String
)
