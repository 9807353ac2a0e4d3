/*
 * Feeds hand-built Parcels to FirstSlideCreator and MultiThemeCreator and compares what they build
 * with expected model values. parcel writes each Int with writeInt and everything else, null
 * included, with writeString. It then rewinds to position 0 so the creator reads from the start.
 */
package lorrirex

import android.os.Parcel
import com.blaze.blazesdk.core.analytics.enums.ContentType
import com.blaze.blazesdk.core.analytics.enums.WidgetType
import com.blaze.blazesdk.core.analytics.props.AnalyticsPropsWidget
import com.blaze.blazesdk.core.base_classes.models.Padding
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipAdTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipLiveTheme
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerItemChipsTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorsTest {
    private fun parcel(vararg values: Any?): Parcel = Parcel.obtain().apply {
        for (value in values) when (value) {
            is Int -> writeInt(value)
            else -> writeString(value as String?)
        }
        setDataPosition(0)
    }

    @Test
    fun theMomentChipsThemeIsReadThroughTheLiveAndAdCreators() {
        // Read in order: the live chip's four padding ints, its text and two ints, then the same
        // seven values for the ad chip.
        val source = parcel(1, 2, 3, 4, "LIVE", 10, 11, 5, 6, 7, 8, "AD", 12, 13)
        assertEquals(
            MomentPlayerItemChipsTheme(
                MomentPlayerItemChipLiveTheme(Padding(1, 2, 3, 4), "LIVE", 10, 11),
                MomentPlayerItemChipAdTheme(Padding(5, 6, 7, 8), "AD", 12, 13),
            ),
            FirstSlideCreator(6).createFromParcel(source),
        )
    }

    @Test
    fun aZeroMarkerReadsNullAndAnyOtherTheValueThatFollows() {
        // An int marker comes before widgetType, itemCount, contentType, itemIndex and
        // thumbnailType. Marker 0 gives null (itemCount, thumbnailType), and marker 1 gives the
        // value after it (GRID, MOMENT, 42). The nullable strings are written directly, so the two
        // nulls become itemTitle and labels.
        val source = parcel("w1", 1, "GRID", "Home", 0, "s1", 1, "MOMENT", 1, 42, null, null, 0, "abc")
        assertEquals(
            AnalyticsPropsWidget("w1", WidgetType.GRID, "Home", null, "s1", ContentType.MOMENT, 42, null, null, null, "abc"),
            MultiThemeCreator(1).createFromParcel(source),
        )
    }
}
