/*
 * Pairs an ErrorDomain and ErrorReason with a message and optional cause, as a
 * BlazeInternalResult.
 */
package remote.result

data class BlazeInternalError(
    val domain: ErrorDomain,
    val reason: ErrorReason,
    val message: String,
    val cause: Exception?
) : BlazeInternalResult()
