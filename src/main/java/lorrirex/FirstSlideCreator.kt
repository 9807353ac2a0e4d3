/*
 * Rebuilds seven different SDK models and enums from a Parcel, and the constructor's kind chooses
 * which one each instance handles. createFromParcel consumes values in the exact sequence the
 * writing side stored them, so every branch must mirror its writer field for field. One extra or
 * missing read shifts every later value. newArray uses the same kind mapping to give an empty
 * array of the matching type. Kinds 0 to 5 pick explicit branches, and any other kind, including
 * negatives, falls through to the chip theme.
 */
package lorrirex

import android.os.Parcel
import android.os.Parcelable
import com.blaze.blazesdk.core.analytics.enums.ContentType
import com.blaze.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.blaze.blazesdk.core.base_classes.models.BlazeShapes
import com.blaze.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideCta
import com.blaze.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideText
import com.blaze.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import com.blaze.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlideInstructions
import com.blaze.blazesdk.core.theme.player.PlayerTextCase
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipAdTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipLiveTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipsTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.blaze.blazesdk.features.stories.models.blaze.StoryPlayerItemIconThumbnail
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerItemLastUpdateTheme
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveRead
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.blaze.blazesdk.features.widgets.models.blaze.IBlazeTitleStyle

// One creator shared by several parcelable types; kind selects which type is built.
class FirstSlideCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Nullable numbers are stored as a presence flag followed by the value. For example, ints 1, 7
     * yield 7, while a lone 0 yields null with no value read, so the next field starts right after
     * the flag.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Nine values in constructor order. The title style is read with readValue, so it carries
        // its own type tag, and the non-null cast fails if a null was written.
        0 -> BlazeWidgetItemStatusIndicatorStyleLiveRead(
            source.readInt() != 0,
            source.readInt(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readValue(BlazeWidgetItemStatusIndicatorStyleLiveRead::class.java.classLoader) as IBlazeTitleStyle,
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readFloat() },
            source.readInt().let { if (it == 0) null else source.readFloat() },
            source.readInt().let { if (it == 0) null else source.readInt() },
            source.readInt().let { if (it == 0) null else source.readInt() }
        )
        // Enums travel by name. valueOf throws on a null string (via !!) or on a name that is not
        // in the enum.
        1 -> ContentType.valueOf(source.readString()!!)
        // The layout is always present. The player theme is prefixed by a flag and is null when
        // that flag is 0.
        2 -> BlazeMomentTheme(
            BlazeWidgetLayout.CREATOR.createFromParcel(source),
            source.readInt().let { if (it != 0) MomentPlayerTheme.CREATOR.createFromParcel(source) else null }
        )
        // Both text parcelables are read with readParcelable and asserted non-null, so a stored
        // null for either makes this branch throw.
        3 -> StoryPlayerFirstTimeSlide(
            source.readInt() != 0,
            PlayerFirstTimeSlideCta.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readParcelable<PlayerFirstTimeSlideText>(StoryPlayerFirstTimeSlide::class.java.classLoader)!!,
            source.readParcelable<PlayerFirstTimeSlideText>(StoryPlayerFirstTimeSlide::class.java.classLoader)!!,
            StoryPlayerFirstTimeSlideInstructions.CREATOR.createFromParcel(source)
        )
        4 -> StoryPlayerItemIconThumbnail(
            source.readInt(),
            source.readInt(),
            BlazeShapes.valueOf(source.readString()!!)
        )
        // Reads a float, an int, a flag-prefixed optional int and a text-case enum name, in that
        // sequence.
        5 -> StoryPlayerItemLastUpdateTheme(
            source.readFloat(),
            source.readInt(),
            source.readInt().let { if (it == 0) null else source.readInt() },
            PlayerTextCase.valueOf(source.readString()!!)
        )
        else -> MomentPlayerItemChipsTheme(
            MomentPlayerItemChipLiveTheme.CREATOR.createFromParcel(source),
            MomentPlayerItemChipAdTheme.CREATOR.createFromParcel(source)
        )
    }

    /**
     * The typed array is seen as Array<Any?> only to fit the shared interface. Its runtime element
     * type stays specific, so storing an object of another type in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<BlazeWidgetItemStatusIndicatorStyleLiveRead>(size) as Array<Any?>
        1 -> arrayOfNulls<ContentType>(size) as Array<Any?>
        2 -> arrayOfNulls<BlazeMomentTheme>(size) as Array<Any?>
        3 -> arrayOfNulls<StoryPlayerFirstTimeSlide>(size) as Array<Any?>
        4 -> arrayOfNulls<StoryPlayerItemIconThumbnail>(size) as Array<Any?>
        5 -> arrayOfNulls<StoryPlayerItemLastUpdateTheme>(size) as Array<Any?>
        else -> arrayOfNulls<MomentPlayerItemChipsTheme>(size) as Array<Any?>
    }
}
