package xj

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per send of a ticket's e-mail.
 */
@Entity(tableName = "TicketTableName")
data class Ticket(
    val ticketId: Int,
    val sendTime: Long,
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
)
