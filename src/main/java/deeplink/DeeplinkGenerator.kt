/*
 * Fetches a deeplink for a url from the repository and wraps the outcome in a Result. Failures are
 * logged, mapped to an error type and shown in a snackbar before being returned.
 */
package deeplink

import app.ui.Snackbars
import result.Result
import result.exhaustive
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import model.Deeplink
import app.repositories.DeeplinkRepository
import app.repositories.RalriVelError
import app.repositories.ErrorMapper

class DeeplinkGenerator(
    private val repository: DeeplinkRepository
) {
    suspend fun getDeeplink(url: String): Result<RalriVelError, Deeplink> {
        val result: Result<RalriVelError, Deeplink> = try {
            val response = repository.getDeeplinkGenerator(url)
            // A missing scopeUrl still counts as success, with an empty deeplink.
            Result.Success(Deeplink(response.scopeUrl ?: ""))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a
            // Failure.
            throw e
        } catch (e: Throwable) {
            Timber.d(e)

            Result.Failure(ErrorMapper.toRalriVelError(e))
        }
        // A failure is shown through Snackbars and then also returned, so callers get the result
        // either way.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
