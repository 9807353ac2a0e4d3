/*
 * A RemoteFailure built from code and message only, with cause fixed to null.
 */
package remote.result

data class EmptyResponseBodyError(
    override val code: Int?,
    override val message: String?
) : RemoteFailure() {
    override val cause: Exception? = null

    /**
     * Combines code and then message with factor 31. The cause term always adds 0, so equal code
     * and message give equal hashes.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = result * 31 + (message?.hashCode() ?: 0)
        return result * 31 + (cause?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "EmptyResponseBodyErrorRemote(code=$code, message=$message, cause=$cause)"
}
