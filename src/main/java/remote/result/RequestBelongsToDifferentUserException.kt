/*
 * Exception whose message comes only from its constructor, with data-class equality.
 */
package remote.result

data class RequestBelongsToDifferentUserException(override val message: String?) : Exception()
