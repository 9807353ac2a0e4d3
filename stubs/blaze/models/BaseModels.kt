// Stand-in for the closed Blaze SDK: its shapes, positions, margins and padding, and a moments theme.
package com.blaze.blazesdk.core.base_classes.models

import android.os.Parcel
import android.os.Parcelable
import com.blaze.blazesdk.enumCreator
import com.blaze.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.blaze.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

data class BlazeMomentTheme(val widgetLayout: BlazeWidgetLayout, val playerTheme: MomentPlayerTheme?)

enum class BlazeShapes { CIRCLE, RECTANGLE }

enum class BlazeObjectPositioning {
    TOP_START, TOP_END, BOTTOM_START, BOTTOM_END;

    companion object {
        @JvmField val CREATOR = enumCreator<BlazeObjectPositioning>()
    }
}

data class Margins(val start: Int, val top: Int, val end: Int, val bottom: Int) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Margins> {
            override fun createFromParcel(source: Parcel) = Margins(source.readInt(), source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Margins>(size)
        }
    }
}

data class Padding(val start: Int, val top: Int, val end: Int, val bottom: Int) {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Padding> {
            override fun createFromParcel(source: Parcel) = Padding(source.readInt(), source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Padding>(size)
        }
    }
}
