/*
 * Hosts the app's Compose UI. On creation it starts the profile session in the background and,
 * without waiting for it, sets MainScreenRoot as content with the injected navigation, session and
 * listener objects. MainScreenRoot gets a callback that starts PlayBackService.
 */
package com.laliga.maker.core

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.injection.MainActivityBase
import app.listener.Listener
import app.navigation.MainScreenRoot
import app.navigation2.ScreenTelemetry
import app.repositories.ProfileRepository
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.session.Session
import app.session.SessionArgs
import com.laliga.maker.common.components.audioplayer.PlayBackService
import subscription.SubscriptionRepository
import t8.NavState
import za.AppActions

/** The launcher activity; ActivityComponent.injectMainActivity fills the fields below. */
class MainActivity : MainActivityBase() {
    lateinit var navigator: ScreenTelemetry
    lateinit var appSession: Session
    lateinit var subscriptionRepository: SubscriptionRepository
    lateinit var sessionListener: Listener
    lateinit var sessionArgs: SessionArgs
    lateinit var navState: NavState
    lateinit var profileRepository: ProfileRepository

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The stored guest, and the fan the stored fan token signed in (kept over restarts).
        lifecycleScope.launch { runCatching { profileRepository.startSession(appSession) }.onFailure { Timber.d(it) } }
        setContent {
            // Launch extras go to MainScreenRoot, or an empty Bundle when the intent has none, so
            // the root never receives null.
            MainScreenRoot(AppActions(), navState, intent.extras ?: Bundle(), sessionArgs, navigator, sessionListener) {
                // Starting a service that is already running does not create a second one; Android
                // only delivers the intent to it again.
                startService(Intent(this, PlayBackService::class.java))
            }
        }
    }

    companion object {
        @JvmField
        var initMarker: Int = 0
    }
}
