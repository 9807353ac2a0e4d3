// Stand-in for the push-messaging and marketing-cloud SDKs (closed SDKs): this install's push token,
// kept in the app's preferences under "fcm_token" where the app reads it, and its device id.
package push

import app.preferences.DataStorePreferences
import java.util.UUID

private fun DataStorePreferences.idFor(key: String) = getString(key) ?: UUID.randomUUID().toString().also { putString(key, it) }

class PushTokenProvider(private val preferences: DataStorePreferences) {
    suspend fun fetchToken(): String = preferences.idFor("fcm_token")
}

class DeviceService(private val preferences: DataStorePreferences) {
    fun currentDevice() = Device(preferences)

    class Device(private val preferences: DataStorePreferences) {
        suspend fun fetchId(): String = preferences.idFor("device_id")
    }
}
