package remote.result

/** A failed remote call: the HTTP status when there was one, a message and the exception behind it. */
sealed class RemoteFailure {
    abstract val code: Int?
    abstract val message: String?
    abstract val cause: Exception?
}

/** A failure the server answered with an HTTP error status. */
sealed class HttpRemoteError : RemoteFailure()
