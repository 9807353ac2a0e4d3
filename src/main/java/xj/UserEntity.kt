package xj

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's profile: one row, so an update overwrites whichever user was cached.
 */
@Entity(tableName = "UserTable")
data class UserEntity(
    val uuid: String,
    val email: String,
    val name: String,
    val lastname: String,
    val country: String,
    val birthDate: String,
    val isPublicEmail: Boolean,
    val clubKey: String,
    val userType: String,
    val language: String = "",
    @PrimaryKey val id: Int = 0,
)
