/*
 * Exception carrying only a message, with data-class value equality.
 */
package remote.result

data class UserManagementFailureException(override val message: String?) : Exception()
