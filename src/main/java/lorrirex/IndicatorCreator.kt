/*
 * Restores six SDK models and enums from a Parcel, picked by kind: 0 to 4 are explicit, and every
 * other value builds the live chip theme. Each branch reads primitives, nested parcelables via
 * their own CREATOR, enum names and flag-prefixed nullable ints in the exact sequence the writing
 * side used. newArray mirrors the same kind mapping, so arrays it creates match the objects this
 * creator produces.
 */
package lorrirex

import android.os.Parcel
import android.os.Parcelable
import com.blaze.blazesdk.core.analytics.enums.ConnectionType
import com.blaze.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.blaze.blazesdk.core.base_classes.models.BlazeShapes
import com.blaze.blazesdk.core.base_classes.models.Margins
import com.blaze.blazesdk.core.base_classes.models.Padding
import com.blaze.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideSubTitleStyle
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipLiveTheme
import com.blaze.blazesdk.features.stories.models.blaze.BlazeWidgetGradient
import com.blaze.blazesdk.features.stories.models.blaze.BlazeWidgetGradientPosition
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemIconThumbnailTheme
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicator
import com.blaze.blazesdk.features.widgets.models.blaze.IBlazeIndicatorStyle

// One creator shared by several parcelable types; kind selects which type is built.
class IndicatorCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Four indicator styles are read with readValue, and each one identifies its concrete
        // class through the tag it was written with. A stored null makes the non-null cast throw.
        0 -> BlazeWidgetItemStatusIndicator(
            BlazeObjectPositioning.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            Margins.CREATOR.createFromParcel(source),
            Padding.CREATOR.createFromParcel(source),
            source.readValue(BlazeWidgetItemStatusIndicator::class.java.classLoader) as IBlazeIndicatorStyle,
            source.readValue(BlazeWidgetItemStatusIndicator::class.java.classLoader) as IBlazeIndicatorStyle,
            source.readValue(BlazeWidgetItemStatusIndicator::class.java.classLoader) as IBlazeIndicatorStyle,
            source.readValue(BlazeWidgetItemStatusIndicator::class.java.classLoader) as IBlazeIndicatorStyle
        )
        // Throws if the name is null or not a ConnectionType constant.
        1 -> ConnectionType.valueOf(source.readString()!!)
        // The middle int is optional. Flag 0 gives null with no second read; otherwise the
        // following int is used.
        2 -> PlayerStoryFirstTimeSlideSubTitleStyle(
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt()
        )
        // The first int is a boolean where any nonzero value counts as true, followed by two ints
        // and a position enum name.
        3 -> BlazeWidgetGradient(
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            BlazeWidgetGradientPosition.valueOf(source.readString()!!)
        )
        4 -> StoryPlayerItemIconThumbnailTheme(
            source.readInt(),
            source.readInt(),
            BlazeShapes.valueOf(source.readString()!!)
        )
        else -> MomentPlayerItemChipLiveTheme(
            Padding.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readInt(),
            source.readInt()
        )
    }

    /**
     * The unchecked cast keeps the concrete element type at runtime, so only objects of that class
     * can be stored in the array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<BlazeWidgetItemStatusIndicator>(size) as Array<Any?>
        1 -> arrayOfNulls<ConnectionType>(size) as Array<Any?>
        2 -> arrayOfNulls<PlayerStoryFirstTimeSlideSubTitleStyle>(size) as Array<Any?>
        3 -> arrayOfNulls<BlazeWidgetGradient>(size) as Array<Any?>
        4 -> arrayOfNulls<StoryPlayerItemIconThumbnailTheme>(size) as Array<Any?>
        else -> arrayOfNulls<MomentPlayerItemChipLiveTheme>(size) as Array<Any?>
    }
}
