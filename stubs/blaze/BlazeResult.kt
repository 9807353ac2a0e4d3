// Stand-in for the closed Blaze SDK: the result type its global events listener receives.
package com.blaze.blazesdk.core.models

import remote.result.ErrorDomain
import remote.result.ErrorReason

sealed class BlazeResult {
    data class Error(
        val domain: ErrorDomain,
        val reason: ErrorReason,
        val message: String?,
        val cause: Throwable? = null,
    ) : BlazeResult()
}
