// Stand-in for the closed Blaze SDK: the enums its analytics events carry.
package com.blaze.blazesdk.core.analytics.enums

import com.blaze.blazesdk.enumCreator
import com.blaze.blazesdk.typed
import lorrirex.FirstSlideCreator

enum class ContentType {
    STORY, MOMENT;

    companion object {
        @JvmField val CREATOR = FirstSlideCreator(1).typed<ContentType>()
    }
}

enum class ConnectionType { WIFI, CELLULAR, NONE }

enum class AudioState { MUTED, UNMUTED }

enum class EventStartTrigger {
    AUTOMATIC, USER_ACTION;

    companion object {
        @JvmField val CREATOR = enumCreator<EventStartTrigger>()
    }
}

enum class WidgetType {
    ROW, GRID;

    companion object {
        @JvmField val CREATOR = enumCreator<WidgetType>()
    }
}

enum class ThumbnailType {
    SQUARE, CIRCLE;

    companion object {
        @JvmField val CREATOR = enumCreator<ThumbnailType>()
    }
}
