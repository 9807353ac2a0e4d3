package app.repositories

import app.session.Session
import com.laliga.maker.repositories.remote.dto.onboarding.UserMeDto
import onboarding.notifications.NotificationItem

/** The notification topics offered at onboarding, with the signed-in fan's saved choices. */
class OnboardingRepository(private val profileRepository: ProfileRepository, private val session: Session) {
    /**
     * [notifications] with the fan's saved choices over them. No topic is on while notifications are
     * off in the app ([isNotificationOptionActivated]) or on the device ([isSettingActivated]).
     */
    suspend fun fetchNotifications(
        notifications: Map<String, Boolean>,
        isNotificationOptionActivated: Boolean,
        isSettingActivated: Boolean,
    ): List<NotificationItem> {
        val saved = session.userProfile?.id?.let { profileRepository.getUserMe(it).notifications }.orEmpty()
        return (notifications + saved).map { (id, on) -> NotificationItem(id, on && isNotificationOptionActivated && isSettingActivated) }
    }
}

/** Saves the fan's notification choices with the device and push token they go to. */
class NotificationsRepository(private val profileRepository: ProfileRepository) {
    suspend fun saveNotifications(userId: String?, deviceId: String?, fcmToken: String?, notifications: Map<String, Boolean>): UserMeDto =
        profileRepository.postUserMe(userId.orEmpty(), UserMeDto(id = userId, notifications = notifications, deviceId = deviceId, pushToken = fcmToken))
}
