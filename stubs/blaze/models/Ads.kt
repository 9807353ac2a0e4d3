// Stand-in for the closed Blaze SDK: the kinds of ads shown between stories.
package com.blaze.blazesdk.features.ads.models

enum class BlazeStoriesAdsConfigType { NONE, FIRST_AVAILABLE, EVERY_X_STORIES }
