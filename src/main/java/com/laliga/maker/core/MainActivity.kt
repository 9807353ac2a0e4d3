package com.laliga.maker.core

import android.os.Bundle
import androidx.activity.compose.setContent
import app.injection.MainActivityBase
import app.listener.Listener
import app.navigation2.GalleryNavigator
import app.session.Session
import app.session.SessionArgs
import subscription.SubscriptionRepository
import t8.NavState

/** The launcher activity; ActivityComponent.injectMainActivity fills the fields below. */
class MainActivity : MainActivityBase() {
    lateinit var navigator: GalleryNavigator
    lateinit var appSession: Session
    lateinit var subscriptionRepository: SubscriptionRepository
    lateinit var sessionListener: Listener
    lateinit var sessionArgs: SessionArgs
    lateinit var navState: NavState

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // MainScreenRoot goes here once the navigation compiles.
        setContent { }
    }

    companion object {
        @JvmField
        var initMarker: Int = 0
    }
}
