/*
 * Runs audio playback as a media session service whose session and helper come from the Hilt
 * service component.
 */
package com.laliga.maker.common.components.audioplayer

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.audioplayer.PlayBackServiceInjection
import app.playback.PlaybackHelper
import dagger.hilt.android.internal.managers.ServiceComponentManager

/** The audio playback service; PlayBackServiceInjector fills its fields when it is created. */
class PlayBackService : MediaSessionService() {
    lateinit var mediaSession: MediaSession
    lateinit var playbackHelper: PlaybackHelper

    /**
     * Injection must come before super.onCreate, so the lateinit fields are set before the base
     * service runs.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as PlayBackServiceInjection).injectService(this)
        super.onCreate()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = mediaSession
}
