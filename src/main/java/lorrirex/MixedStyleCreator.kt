/*
 * Reconstructs five SDK objects and one stories ads configuration from a Parcel, choosing the type
 * by kind; any kind other than 0 to 4 builds the ad chip theme. Most branches pass values straight
 * into constructors in read order. The ads configuration branch instead reads into locals first
 * and then reorders them for the constructor, so the sequence of the locals is what must match the
 * writer. newArray returns an empty array of the type that the same kind builds.
 */
package lorrirex

import android.os.Parcel
import android.os.Parcelable
import com.blaze.blazesdk.core.analytics.enums.AudioState
import com.blaze.blazesdk.core.analytics.enums.EventStartTrigger
import com.blaze.blazesdk.core.analytics.enums.WidgetType
import com.blaze.blazesdk.core.base_classes.models.Padding
import com.blaze.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideMainTitleStyle
import com.blaze.blazesdk.core.managers.CachingLevel
import com.blaze.blazesdk.core.theme.player.PlayerCtaPositioning
import com.blaze.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipAdTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemCtaTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageUnreadBorderStyle
import storyads.StoryAdsConfigSecond

// One creator shared by several parcelable types; kind selects which type is built.
class MixedStyleCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // A boolean stored as an int, where any nonzero value is true, followed by three ints.
        0 -> BlazeWidgetItemImageUnreadBorderStyle(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt()
        )
        // Name-based enum restore; a null or unrecognized name throws.
        1 -> AudioState.valueOf(source.readString()!!)
        2 -> PlayerStoryFirstTimeSlideMainTitleStyle(
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt()
        )
        3 -> {
            // Read order differs from the constructor's parameter order.
            val theme = source.readInt().let { if (it == 0) null else StoryPlayerTheme.CREATOR.createFromParcel(source) }
            // The ad unit id, app id and client app name must be non-null strings. Otherwise !!
            // throws and aborts the whole read.
            val adUnitID = source.readString()!!
            // Flag-prefixed: a nonzero flag means a WidgetType parcel follows, and 0 means null.
            val widgetType = source.readInt().let { if (it != 0) WidgetType.CREATOR.createFromParcel(source) else null }
            // The start trigger has no flag and is always read.
            val eventStartTrigger = EventStartTrigger.CREATOR.createFromParcel(source)
            val adsType = BlazeStoriesAdsConfigType.valueOf(source.readString()!!)
            // In this layout the caching level sits right after the ads type and before the app
            // id.
            val cachingLevel = CachingLevel.valueOf(source.readString()!!)
            val appId = source.readString()!!
            val clientAppName = source.readString()!!
            val isTestingMode = source.readInt() != 0
            // Arguments are passed in constructor order, not read order. For instance,
            // eventStartTrigger was the fourth value read but is the first argument, and theme,
            // read first, is fifth.
            StoryAdsConfigSecond(
                eventStartTrigger,
                widgetType,
                cachingLevel,
                adsType,
                theme,
                adUnitID,
                appId,
                clientAppName,
                isTestingMode
            )
        }
        // Two floats come before the optional int and the positioning enum name.
        4 -> StoryPlayerItemCtaTheme(
            source.readFloat(),
            source.readFloat(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            PlayerCtaPositioning.valueOf(source.readString()!!)
        )
        else -> MomentPlayerItemChipAdTheme(
            Padding.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readInt(),
            source.readInt()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<BlazeWidgetItemImageUnreadBorderStyle>(size) as Array<Any?>
        1 -> arrayOfNulls<AudioState>(size) as Array<Any?>
        2 -> arrayOfNulls<PlayerStoryFirstTimeSlideMainTitleStyle>(size) as Array<Any?>
        3 -> arrayOfNulls<StoryAdsConfigSecond>(size) as Array<Any?>
        4 -> arrayOfNulls<StoryPlayerItemCtaTheme>(size) as Array<Any?>
        else -> arrayOfNulls<MomentPlayerItemChipAdTheme>(size) as Array<Any?>
    }
}
