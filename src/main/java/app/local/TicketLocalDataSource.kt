/*
 * Stores tickets and looks one up by id through TicketDao, forwarding each suspend call unchanged.
 */
package app.local

import app.dao.TicketDao
import xj.Ticket

class TicketLocalDataSource(private val ticketDao: TicketDao) {
    suspend fun insertTicket(ticket: Ticket) = ticketDao.insertTicket(ticket)

    suspend fun getLatestTicket(ticketId: Int): Ticket? = ticketDao.getLatestTicket(ticketId)
}
