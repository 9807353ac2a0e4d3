// Stand-in for the closed Blaze SDK: the theme of the stories player.
package com.blaze.blazesdk.features.stories.theme.player

import com.blaze.blazesdk.constantCreator
import com.blaze.blazesdk.core.base_classes.models.BlazeShapes
import com.blaze.blazesdk.core.theme.player.PlayerCtaPositioning
import com.blaze.blazesdk.core.theme.player.PlayerTextCase

object StoryPlayerTheme {
    @JvmField val CREATOR = constantCreator(StoryPlayerTheme)
}

data class StoryPlayerItemLastUpdateTheme(val textSize: Float, val textColor: Int, val backgroundColor: Int?, val textCase: PlayerTextCase)

data class StoryPlayerItemIconThumbnailTheme(val width: Int, val height: Int, val shape: BlazeShapes)

data class StoryPlayerItemCtaTheme(val textSize: Float, val cornerRadius: Float, val backgroundColor: Int?, val positioning: PlayerCtaPositioning)

object StoryPlayerItemChipLiveTheme {
    @JvmField val CREATOR = constantCreator(StoryPlayerItemChipLiveTheme)
}

object StoryPlayerItemChipAdTheme {
    @JvmField val CREATOR = constantCreator(StoryPlayerItemChipAdTheme)
}

data class StoryPlayerItemChipsTheme(val live: StoryPlayerItemChipLiveTheme, val ad: StoryPlayerItemChipAdTheme)
