/*
 * The infix form domain withReason reason builds a BlazeInternalError with an empty message and a
 * null cause.
 */
package remote.result

infix fun ErrorDomain.withReason(reason: ErrorReason) =
    BlazeInternalError(this, reason, "", null)
