/*
 * Holds the fan models: a three-way user type, the signed-in fan's profile, which carries one of
 * those types, and a favourites record.
 */
package models

enum class UserType { GUEST, PROSPECT, FAN }

/** The signed-in fan's DSP profile. */
data class FanMeProfile(
    val uuid: String,
    val email: String,
    val name: String,
    val surname: String,
    val nickname: String,
    val country: String,
    val avatar: String,
    val language: String,
    val newsletter: Boolean,
    val userType: UserType,
    val clubKey: String,
)

data class FavouritesModel(val id: String, val type: String, val userId: String, val itemId: String)
