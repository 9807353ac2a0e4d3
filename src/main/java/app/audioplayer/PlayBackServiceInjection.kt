package app.audioplayer

import com.laliga.maker.common.components.audioplayer.PlayBackService

/** PlayBackServiceInjector implements this to fill PlayBackService's fields. */
interface PlayBackServiceInjection {
    fun injectService(playBackService: PlayBackService)
}
