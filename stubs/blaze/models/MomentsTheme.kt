// Stand-in for the closed Blaze SDK: the theme of the moments player (chips and buttons).
package com.blaze.blazesdk.features.moments.theme.player

import com.blaze.blazesdk.constantCreator
import com.blaze.blazesdk.core.base_classes.models.Padding
import com.blaze.blazesdk.typed
import lorrirex.IndicatorCreator
import lorrirex.MixedStyleCreator

object MomentPlayerTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerTheme)
}

data class MomentPlayerItemChipLiveTheme(val padding: Padding, val text: String, val textColor: Int, val backgroundColor: Int) {
    companion object {
        @JvmField val CREATOR = IndicatorCreator(5).typed<MomentPlayerItemChipLiveTheme>()
    }
}

data class MomentPlayerItemChipAdTheme(val padding: Padding, val text: String, val textColor: Int, val backgroundColor: Int) {
    companion object {
        @JvmField val CREATOR = MixedStyleCreator(5).typed<MomentPlayerItemChipAdTheme>()
    }
}

data class MomentPlayerItemChipsTheme(val live: MomentPlayerItemChipLiveTheme, val ad: MomentPlayerItemChipAdTheme)

object MomentPlayerItemButtonMuteTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerItemButtonMuteTheme)
}

object MomentPlayerItemButtonExitTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerItemButtonExitTheme)
}

object MomentPlayerItemButtonShareTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerItemButtonShareTheme)
}

object MomentPlayerItemButtonLikeTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerItemButtonLikeTheme)
}

object MomentPlayerItemButtonPlayPauseTheme {
    @JvmField val CREATOR = constantCreator(MomentPlayerItemButtonPlayPauseTheme)
}

data class MomentPlayerItemButtonsTheme(
    val mute: MomentPlayerItemButtonMuteTheme,
    val exit: MomentPlayerItemButtonExitTheme,
    val share: MomentPlayerItemButtonShareTheme,
    val like: MomentPlayerItemButtonLikeTheme,
    val playPause: MomentPlayerItemButtonPlayPauseTheme,
)
