/*
 * A RemoteFailure that takes a message and cause, with code fixed to null.
 */
package remote.result

data class UserManagementFailure(
    override val message: String?,
    override val cause: Exception?
) : RemoteFailure() {
    /**
     * Not a constructor property, so equals and copy ignore it.
     */
    override val code = null

    override fun toString(): String =
        "UserManagementFailure(code=$code, message=$message, cause=$cause)"
}
