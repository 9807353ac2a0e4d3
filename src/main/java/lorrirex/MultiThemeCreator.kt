/*
 * Rebuilds five SDK themes, styles and analytics models, plus a stories ads configuration, from a
 * Parcel according to kind; any kind other than 0 to 4 produces the moment buttons theme. Each
 * branch reads primitives, flagged nullable values, enum names and nested parcelables in the
 * writer's exact order. The ads branch reads into locals before calling a constructor whose
 * argument order differs. newArray keeps the same kind-to-type mapping, so both methods describe
 * one type per instance.
 */
package lorrirex

import android.os.Parcel
import android.os.Parcelable
import com.blaze.blazesdk.core.analytics.enums.ContentType
import com.blaze.blazesdk.core.analytics.enums.EventStartTrigger
import com.blaze.blazesdk.core.analytics.enums.ThumbnailType
import com.blaze.blazesdk.core.analytics.enums.WidgetType
import com.blaze.blazesdk.core.analytics.props.AnalyticsPropsWidget
import com.blaze.blazesdk.core.first_time_slide.models.PlayerMomentFirstTimeSlideSubTitleStyle
import com.blaze.blazesdk.core.managers.CachingLevel
import com.blaze.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonExitTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonMuteTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonPlayPauseTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonShareTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemButtonsTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemChipAdTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemChipLiveTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemChipsTheme
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageReadBorderStyle
import storyads.StoryAdsConfigFirst

// One creator shared by several parcelable types; kind selects which type is built.
class MultiThemeCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Same shape as the unread border style: a boolean as an int, then three ints.
        0 -> BlazeWidgetItemImageReadBorderStyle(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt()
        )
        // Eleven values in constructor order. Plain strings may be null, while each optional int
        // and nested enum parcel is preceded by a presence flag, where 0 means absent. For
        // example, ints 1 then 3 supply 3 as the fourth argument, and a single 0 supplies null.
        1 -> AnalyticsPropsWidget(
            source.readString(),
            source.readInt().let { if (it == 0) null else WidgetType.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readString(),
            source.readInt().let { if (it == 0) null else ContentType.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) ThumbnailType.CREATOR.createFromParcel(source) else null,
            source.readString()
        )
        2 -> PlayerMomentFirstTimeSlideSubTitleStyle(
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt()
        )
        3 -> {
            // Read order differs from the constructor's parameter order.
            val theme = source.readInt().let { if (it == 0) null else StoryPlayerTheme.CREATOR.createFromParcel(source) }
            val adUnitID = source.readString()!!
            val widgetType = source.readInt().let { if (it != 0) WidgetType.CREATOR.createFromParcel(source) else null }
            val eventStartTrigger = EventStartTrigger.CREATOR.createFromParcel(source)
            val adsType = BlazeStoriesAdsConfigType.valueOf(source.readString()!!)
            // Unlike the other strings in this branch, appId is read without !!, so a stored null
            // passes through to the constructor.
            val appId = source.readString()
            val clientAppName = source.readString()!!
            val isTestingMode = source.readInt() != 0
            // Here the caching level is the last value read, after the testing flag. Its position
            // differs from the StoryAdsConfigSecond layout, where it follows the ads type.
            val cachingLevel = CachingLevel.valueOf(source.readString()!!)
            // Arguments follow the constructor's order: for example, the caching level read last
            // is passed third, and the theme read first is passed fifth.
            StoryAdsConfigFirst(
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
        // The live chip theme is read in full before the ad chip theme begins.
        4 -> StoryPlayerItemChipsTheme(
            StoryPlayerItemChipLiveTheme.CREATOR.createFromParcel(source),
            StoryPlayerItemChipAdTheme.CREATOR.createFromParcel(source)
        )
        else -> MomentPlayerItemButtonsTheme(
            MomentPlayerItemButtonMuteTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonExitTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonShareTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonLikeTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemButtonPlayPauseTheme.CREATOR.createFromParcel(source)
        )
    }

    /**
     * The cast is unchecked, and the array keeps its specific runtime element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<BlazeWidgetItemImageReadBorderStyle>(size) as Array<Any?>
        1 -> arrayOfNulls<AnalyticsPropsWidget>(size) as Array<Any?>
        2 -> arrayOfNulls<PlayerMomentFirstTimeSlideSubTitleStyle>(size) as Array<Any?>
        3 -> arrayOfNulls<StoryAdsConfigFirst>(size) as Array<Any?>
        4 -> arrayOfNulls<StoryPlayerItemChipsTheme>(size) as Array<Any?>
        else -> arrayOfNulls<MomentPlayerItemButtonsTheme>(size) as Array<Any?>
    }
}
