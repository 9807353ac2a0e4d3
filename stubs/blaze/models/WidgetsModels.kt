// Stand-in for the closed Blaze SDK: a widget's layout, its items' status indicators and borders.
package com.blaze.blazesdk.features.widgets.models.blaze

import com.blaze.blazesdk.constantCreator
import com.blaze.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.blaze.blazesdk.core.base_classes.models.Margins
import com.blaze.blazesdk.core.base_classes.models.Padding

object BlazeWidgetLayout {
    @JvmField val CREATOR = constantCreator(BlazeWidgetLayout)
}

interface IBlazeTitleStyle

interface IBlazeIndicatorStyle

data class BlazeWidgetItemStatusIndicatorStyleLiveRead(
    val isVisible: Boolean,
    val backgroundColor: Int,
    val borderColor: Int?,
    val titleStyle: IBlazeTitleStyle,
    val title: String?,
    val cornerRadius: Float?,
    val borderWidth: Float?,
    val width: Int?,
    val height: Int?,
)

data class BlazeWidgetItemStatusIndicator(
    val position: BlazeObjectPositioning,
    val isVisible: Boolean,
    val margins: Margins,
    val padding: Padding,
    val liveUnread: IBlazeIndicatorStyle,
    val liveRead: IBlazeIndicatorStyle,
    val unread: IBlazeIndicatorStyle,
    val read: IBlazeIndicatorStyle,
)

data class BlazeWidgetItemImageUnreadBorderStyle(val isVisible: Boolean, val width: Int, val color: Int, val cornerRadius: Int)

data class BlazeWidgetItemImageReadBorderStyle(val isVisible: Boolean, val width: Int, val color: Int, val cornerRadius: Int)
