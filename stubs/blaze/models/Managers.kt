// Stand-in for the closed Blaze SDK: how much of the content it caches.
package com.blaze.blazesdk.core.managers

enum class CachingLevel { NONE, DEFAULT, AGGRESSIVE }
