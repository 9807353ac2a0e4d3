/*
 * Fetches notification options from the onboarding repository on the IO dispatcher, then publishes
 * them in a non-loading state.
 */
package onboarding.notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationsViewModel.getNotifications(
	notificationsMap: Map<String, Boolean>,
	isNotificationOptionActivated: Boolean,
	isSettingActivated: Boolean,
) {
	val notifications = withContext(Dispatchers.IO) {
		onboardingRepository.fetchNotifications(notificationsMap, isNotificationOptionActivated, isSettingActivated)
	}
	val newState = NotificationsViewModel.NotificationsState(
		isLoading = false,
		notifications = notifications
	)
	// The notifications state is set before the loading flag is cleared.
	notificationsState.value = newState
	loadingState.value = NotificationsViewModel.LoadingState(false)
}
