/*
 * Stores a signed-in pass in the StandIn, builds NotificationsViewModel through appViewModel, and
 * drives it through load, save and reload. The assertions read the view model's state right after
 * each call inside runBlocking, so each call's result must already be in that state when it
 * returns.
 */
package onboarding.notifications

import androidx.compose.runtime.mutableStateListOf
import app.repositories.StandIn
import app.repositories.appViewModel
import app.repositories.signInPassHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding's notification topics through NotificationsViewModel as the Hilt factory builds it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val standIn = StandIn()

    private val defaults = mapOf("news" to false, "offers" to true)

    /**
     * Turns the shown list into an id-to-enabled map so that a whole state can be compared in one
     * assertion.
     */
    private fun NotificationsViewModel.shown() = notificationsState.value.notifications.associate { it.id to it.isEnabled }

    @Test
    fun topicsAreLoadedSavedForTheDeviceAndReloaded() = runBlocking {
        standIn.signInPassHolder()
        val vm = appViewModel<NotificationsViewModel>()
        vm.getNotifications(defaults, true, true)
        // With both flags true, news is shown on although its default is off, and two topics
        // absent from the defaults are added.
        assertEquals(mapOf("news" to true, "offers" to true, "matches" to true, "tickets" to false), vm.shown())
        assertFalse(vm.loadingState.value.isLoading)
        vm.getNotifications(defaults, true, false)
        // With the last flag false, every shown topic is expected to be off.
        assertFalse(vm.shown().values.any { it })

        vm.saveNotifications(mutableStateListOf(NotificationItem("all", true), NotificationItem("news", false), NotificationItem("tickets", true)))
        val saved = vm.saveNotificationsState.value!!.result
        // The "all" item is expected to be left out of what is saved, leaving only news and
        // tickets.
        assertEquals(mapOf("news" to false, "tickets" to true), saved.notifications)
        // The saved request carries the stored fcm_token and a non-empty device id.
        assertEquals(vm.preferencesRepository.getString("fcm_token"), saved.pushToken)
        assertTrue(saved.deviceId!!.isNotEmpty())
        vm.getNotifications(defaults, true, true)
        // After the save, the reload shows news off and tickets on, offers keeps its default, and
        // matches no longer appears.
        assertEquals(mapOf("news" to false, "offers" to true, "tickets" to true), vm.shown())
    }
}
