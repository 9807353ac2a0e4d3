// Stand-in for the closed Blaze SDK: a story's icon thumbnail and the gradient over a widget item.
package com.blaze.blazesdk.features.stories.models.blaze

import com.blaze.blazesdk.core.base_classes.models.BlazeShapes

data class StoryPlayerItemIconThumbnail(val width: Int, val height: Int, val shape: BlazeShapes)

data class BlazeWidgetGradient(val isVisible: Boolean, val startColor: Int, val endColor: Int, val position: BlazeWidgetGradientPosition)

enum class BlazeWidgetGradientPosition { TOP, BOTTOM }
