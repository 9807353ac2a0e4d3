// Stand-in for the closed Blaze SDK: the configurations of the ads shown between stories.
package storyads

import com.blaze.blazesdk.core.analytics.enums.EventStartTrigger
import com.blaze.blazesdk.core.analytics.enums.WidgetType
import com.blaze.blazesdk.core.managers.CachingLevel
import com.blaze.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.blaze.blazesdk.features.stories.theme.player.StoryPlayerTheme

data class StoryAdsConfigFirst(
    val eventStartTrigger: EventStartTrigger,
    val widgetType: WidgetType?,
    val cachingLevel: CachingLevel,
    val adsType: BlazeStoriesAdsConfigType,
    val theme: StoryPlayerTheme?,
    val adUnitID: String,
    val appId: String?,
    val clientAppName: String,
    val isTestingMode: Boolean,
)

data class StoryAdsConfigSecond(
    val eventStartTrigger: EventStartTrigger,
    val widgetType: WidgetType?,
    val cachingLevel: CachingLevel,
    val adsType: BlazeStoriesAdsConfigType,
    val theme: StoryPlayerTheme?,
    val adUnitID: String,
    val appId: String,
    val clientAppName: String,
    val isTestingMode: Boolean,
)
