/*
 * A RemoteFailure with no inputs, whose code, message and cause are all null.
 */
package remote.result

class UserActivityDataFailure : RemoteFailure() {
    override val code: Int? = null
    override val message: String? = null
    override val cause: Exception? = null

    /**
     * All three fields are null on every instance, so any two UserActivityDataFailure objects
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityDataFailure) return false
        return code == other.code && message == other.message && cause == other.cause
    }

    /**
     * Always returns 0, since (0*31+0)*31+0 is 0, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        return result * 31 + (cause?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UserActivityDataFailure(code=$code, message=$message, cause=$cause)"
}
