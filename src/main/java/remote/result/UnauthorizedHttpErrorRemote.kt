/*
 * Data holder for one HttpRemoteError kind, compared by code, message and cause.
 */
package remote.result

data class UnauthorizedHttpErrorRemote(
    override val code: Int?,
    override val message: String?,
    override val cause: java.lang.Exception?
) : HttpRemoteError()
