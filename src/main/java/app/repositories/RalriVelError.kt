package app.repositories

/**
 * An error of a repository call, made from the Throwable it threw by [ErrorMapper].
 */
sealed class RalriVelError(val cause: Throwable) {
    val message: String? get() = cause.message

    override fun toString(): String = "${javaClass.simpleName}($cause)"

    /** The server could not be reached. */
    class NetworkError(cause: Throwable) : RalriVelError(cause)

    /** A 2xx answer without a body: the request itself went through. */
    class Success(cause: Throwable) : RalriVelError(cause)

    /** Any other failure: an error status, a timeout, empty content, a mapping error. */
    class Other(cause: Throwable) : RalriVelError(cause)
}

typealias DomainError = RalriVelError
