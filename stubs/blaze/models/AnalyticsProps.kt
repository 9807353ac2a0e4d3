// Stand-in for the closed Blaze SDK: the properties of a widget's analytics event.
package com.blaze.blazesdk.core.analytics.props

import com.blaze.blazesdk.core.analytics.enums.ContentType
import com.blaze.blazesdk.core.analytics.enums.ThumbnailType
import com.blaze.blazesdk.core.analytics.enums.WidgetType

data class AnalyticsPropsWidget(
    val widgetId: String?,
    val widgetType: WidgetType?,
    val widgetName: String?,
    val itemCount: Int?,
    val itemId: String?,
    val contentType: ContentType?,
    val itemIndex: Int?,
    val itemTitle: String?,
    val labels: String?,
    val thumbnailType: ThumbnailType?,
    val sessionId: String?,
)
