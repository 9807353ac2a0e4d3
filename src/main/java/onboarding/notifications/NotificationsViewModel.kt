package onboarding.notifications

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.preferences.DataStorePreferences
import app.repositories.NotificationsRepository
import app.repositories.OnboardingRepository
import app.session.Session
import com.laliga.maker.repositories.remote.dto.onboarding.UserMeDto
import push.DeviceService
import push.PushTokenProvider

data class NotificationItem(val id: String, val isEnabled: Boolean)

/** The onboarding's notification topics: loading them, saving the fan's choices, and the settings flags. */
class NotificationsViewModel(
    val onboardingRepository: OnboardingRepository,
    val notificationsRepository: NotificationsRepository,
    val tokenProvider: PushTokenProvider,
    val deviceService: DeviceService,
    val session: Session,
    val preferencesRepository: DataStorePreferences,
) : ViewModel() {
    class NotificationsState(val isLoading: Boolean, val notifications: List<NotificationItem>)
    class LoadingState(val isLoading: Boolean)
    class SaveNotificationsState(val result: UserMeDto)

    /** The list's switch for all topics at once, which is no topic of its own. */
    val excludedNotificationId = "all"
    val notificationsState = mutableStateOf(NotificationsState(true, emptyList()))
    val loadingState = mutableStateOf(LoadingState(false))
    val saveNotificationsState = mutableStateOf<SaveNotificationsState?>(null)
}
