/*
 * Turns any Throwable from a repository call into a RalriVelError and turns an error into text for
 * the user. InterruptedIOException is checked before its superclass IOException, so timeouts land
 * in Other. The to* functions and the DomainError extension all go through the same map and
 * message.
 */
package app.repositories

import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

object ErrorMapper {
    /**
     * Timeouts (InterruptedIOException, message "timeout") are not network errors: callers tell
     * them apart by their message.
     */
    fun map(throwable: Throwable): RalriVelError = when (throwable) {
        is HttpException ->
            if (throwable.code() in 200..299) RalriVelError.Success(throwable) else RalriVelError.Other(throwable)
        is InterruptedIOException -> RalriVelError.Other(throwable)
        is IOException -> RalriVelError.NetworkError(throwable)
        else -> RalriVelError.Other(throwable)
    }

    /**
     * Only NetworkError gets a fixed text. Any other case shows its cause's message, so an Other
     * made from a timeout reads "timeout".
     */
    fun message(error: RalriVelError): String = when (error) {
        is RalriVelError.NetworkError -> "No internet connection."
        else -> error.message ?: "Unexpected error."
    }

    fun toRalriVelError(throwable: Throwable): RalriVelError = map(throwable)

    fun toDomainError(throwable: Throwable): DomainError = map(throwable)

    fun toMessage(error: RalriVelError): String = message(error)

    fun toThrowable(error: DomainError): Throwable = error.cause
}

fun DomainError.toMessage(): String = ErrorMapper.message(this)
