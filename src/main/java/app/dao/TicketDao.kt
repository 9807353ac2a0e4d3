/*
 * Saves Ticket rows through Room and reads back the newest row for a ticketId.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import xj.Ticket

@Dao
interface TicketDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicket(ticket: Ticket)

    /**
     * The row with the highest sendTime wins, and the result is null if no row matches.
     */
    @Query(value = "SELECT * FROM TicketTableName WHERE ticketId = :ticketId ORDER BY sendTime DESC LIMIT 1")
    suspend fun getLatestTicket(ticketId: Int): Ticket?
}
