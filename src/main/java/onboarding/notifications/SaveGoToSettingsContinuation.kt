/*
 * Records the user's choice to open settings by saving true in preferences.
 */
package onboarding.notifications

suspend fun NotificationsViewModel.saveGoToSettings() {
	preferencesRepository.saveBoolean("OPEN_SETTINGS", true)
}
