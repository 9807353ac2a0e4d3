/*
 * Room database over four entity classes, with one abstract DAO accessor each that Room
 * implements. It is at version 1 with exportSchema false, so no schema file is written.
 */
package app.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import xj.FanToken
import xj.Ticket
import xj.UserEntity
import xj.UserIdentifiers

@Database(entities = [FanToken::class, UserIdentifiers::class, Ticket::class, UserEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun authInfoDao(): AuthInfoDao
    abstract fun guestDao(): GuestDao
    abstract fun ticketDao(): TicketDao
    abstract fun userDao(): UserDao
}
