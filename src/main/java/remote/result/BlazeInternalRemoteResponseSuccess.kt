/*
 * Wraps any nullable value as the success case of BlazeInternalRemoteResponse.
 */
package remote.result

data class BlazeInternalRemoteResponseSuccess(val value: Any?) : BlazeInternalRemoteResponse()
