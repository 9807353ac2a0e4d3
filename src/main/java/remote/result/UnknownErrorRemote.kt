/*
 * Catch-all RemoteFailure in which every field defaults to null, so UnknownErrorRemote() is valid.
 */
package remote.result

data class UnknownErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
) : RemoteFailure()
