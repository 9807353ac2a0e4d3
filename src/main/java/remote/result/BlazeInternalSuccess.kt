/*
 * Wraps any nullable value as the success case of BlazeInternalResult.
 */
package remote.result

data class BlazeInternalSuccess(val value: Any?) : BlazeInternalResult()
