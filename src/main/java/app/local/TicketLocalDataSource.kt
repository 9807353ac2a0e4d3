package app.local

import app.dao.TicketDao

class TicketLocalDataSource(private val ticketDao: TicketDao)
