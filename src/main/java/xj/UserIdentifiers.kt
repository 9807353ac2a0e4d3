package xj

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored guest: one row, so inserting again replaces it.
 */
@Entity(tableName = "GuestTableName")
data class UserIdentifiers(
    @PrimaryKey val id: Int = 0,
    var guestId: String? = null,
    var language: String = "",
    var major: Int = 0,
    var minor: Int = 0,
    var att: String = "",
    var clientDspId: String = "",
    var countryId: String? = null,
    var provinceId: String? = null,
)
