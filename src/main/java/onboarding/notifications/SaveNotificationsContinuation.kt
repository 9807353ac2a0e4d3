/*
 * Saves the user's notification choices. It turns loading on, refreshes a token, and gathers the
 * user, device and push-token identifiers. It then sends each item's enabled flag, except the
 * excluded id, to the repository on the IO dispatcher. Finally it publishes the result and turns
 * loading off.
 */
package onboarding.notifications

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationsViewModel.saveNotifications(
	notifications: SnapshotStateList<NotificationItem>
) {
	loadingState.value = NotificationsViewModel.LoadingState(true)
	tokenProvider.fetchToken()
	// Falls back to the secondary id when the primary one is blank.
	val userId = session.user?.id?.takeIf { it.isNotBlank() }
		?: session.user?.fallbackId
	// An empty profile id becomes null, and a null profile id skips the device id lookup.
	val profileId = session.profile?.id?.takeIf { it.isNotEmpty() }

	val deviceId =
		if (profileId != null) {
			deviceService.currentDevice().fetchId()
		} else {
			null
		}
	val fcmToken = preferencesRepository.getString("fcm_token")

	// Notifications map without the excluded entry.
	val notificationsMap = notifications
		.filterNot { it.id == excludedNotificationId }
		.associate { it.id to it.isEnabled }
	// Both userId and deviceId may be null when this save runs.
	val result = withContext(Dispatchers.IO) {
		notificationsRepository.saveNotifications(userId, deviceId, fcmToken, notificationsMap)
	}

	val state = NotificationsViewModel.SaveNotificationsState(result)
	saveNotificationsState.value = state
	loadingState.value = NotificationsViewModel.LoadingState(false)
}
