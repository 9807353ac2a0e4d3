/*
 * Clears the show-notifications preference flag by saving false under its key.
 */
package onboarding.notifications

suspend fun NotificationsViewModel.setShowNotificationsFirstTime() {
	preferencesRepository.saveBoolean("SHOW_NOTIFICATIONS", false)
}
