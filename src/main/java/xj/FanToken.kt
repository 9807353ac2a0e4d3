/*
 * A Room row in table AuthInfo holding the access, refresh and id tokens.
 */
package xj

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AuthInfo")
data class FanToken(
    var accessToken: String,
    @PrimaryKey(autoGenerate = true) val id: Int,
    var refreshToken: String,
    var idToken: String,
    var language: String? = null,
)
