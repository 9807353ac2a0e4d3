/*
 * Checks each DAO of an in-memory AppDatabase against its entity's row rules. Main-thread queries
 * are allowed so the runBlocking tests can call the DAOs directly. The database is closed after
 * each test.
 */
package app.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xj.FanToken
import xj.Ticket
import xj.UserEntity
import xj.UserIdentifiers

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun fanTokenIsStoredReadAndUpdated() = runBlocking {
        val dao = db.authInfoDao()
        assertNull(dao.getAuthInfo())
        // Inserted with id 0, which Room's autoGenerate treats as unset, so the row is given id 1,
        // as the last assertion expects.
        dao.insertAuthInfo(FanToken("access", 0, "refresh", "id"))
        val stored = dao.getAuthInfo()!!
        stored.accessToken = "access2"
        dao.updateAuthInfo(stored)
        // The update keeps the generated id 1 and changes only accessToken.
        assertEquals(FanToken("access2", 1, "refresh", "id"), dao.getAuthInfo())
    }

    @Test
    fun guestInsertReplacesTheStoredGuest() = runBlocking {
        val dao = db.guestDao()
        dao.insertGuest(UserIdentifiers(guestId = "g1", language = "es"))
        // Both inserts use the default id 0. The test expects the second insert to replace the
        // first guest instead of adding a row.
        dao.insertGuest(dao.getGuest()!!.copy(major = 2, minor = 5))
        assertEquals(UserIdentifiers(guestId = "g1", language = "es", major = 2, minor = 5), dao.getGuest())
    }

    @Test
    fun latestTicketIsTheNewestSendOfThatTicket() = runBlocking {
        val dao = db.ticketDao()
        listOf(Ticket(1, 100), Ticket(1, 300), Ticket(1, 200), Ticket(2, 900)).forEach { dao.insertTicket(it) }
        // Ticket 1 was sent at 100, 300 and 200, so its newest send is 300. Ticket 2's 900 does
        // not count for ticket 1, and ticket 3 has no rows, so it gives null.
        assertEquals(300L, dao.getLatestTicket(1)?.sendTime)
        assertNull(dao.getLatestTicket(3))
    }

    @Test
    fun userIsInsertedReadAndOverwrittenByUpdate() = runBlocking {
        val dao = db.userDao()
        val user = UserEntity("u1", "a@b.c", "Ana", "Ruiz", "ES", "", false, "", "fan")
        dao.insertUser(user)
        assertEquals(user, dao.getUser())
        val other = user.copy(uuid = "u2", name = "Eva")
        // The update keeps id 0 but changes uuid and name, so it overwrites the cached user rather
        // than adding one.
        dao.updateUser(other)
        assertEquals(other, dao.getUser())
    }
}
