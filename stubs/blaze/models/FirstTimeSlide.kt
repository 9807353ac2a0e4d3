// Stand-in for the closed Blaze SDK: the first-time slide that introduces the player, and its styles.
package com.blaze.blazesdk.core.first_time_slide.models

import android.os.Parcelable
import com.blaze.blazesdk.constantCreator
import kotlinx.parcelize.Parcelize

object PlayerFirstTimeSlideCta {
    @JvmField val CREATOR = constantCreator(PlayerFirstTimeSlideCta)
}

@Parcelize
data class PlayerFirstTimeSlideText(val text: String?) : Parcelable

object StoryPlayerFirstTimeSlideInstructions {
    @JvmField val CREATOR = constantCreator(StoryPlayerFirstTimeSlideInstructions)
}

data class StoryPlayerFirstTimeSlide(
    val isVisible: Boolean,
    val cta: PlayerFirstTimeSlideCta,
    val backgroundColor: Int,
    val mainTitle: PlayerFirstTimeSlideText,
    val subTitle: PlayerFirstTimeSlideText,
    val instructions: StoryPlayerFirstTimeSlideInstructions,
)

data class PlayerStoryFirstTimeSlideSubTitleStyle(val text: String?, val textSize: Int?, val textColor: Int)

data class PlayerStoryFirstTimeSlideMainTitleStyle(val text: String?, val textSize: Int?, val textColor: Int)

data class PlayerMomentFirstTimeSlideSubTitleStyle(val text: String?, val textSize: Int?, val textColor: Int)
