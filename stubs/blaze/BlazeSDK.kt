// Stand-in for the closed Blaze SDK (stories and moments player): its global error hooks.
package com.blaze.blazesdk

import com.blaze.blazesdk.core.models.BlazeResult
import remote.result.BlazeInternalError

/** The SDK's global hooks; the host app replaces them to hear of errors. */
object BlazeSDK {
    var globalThrowableCatcher: (Throwable, BlazeInternalError) -> Unit = { _, _ -> }
    var globalEventsListener: (BlazeResult) -> Unit = {}
}
