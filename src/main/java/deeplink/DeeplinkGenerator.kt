package deeplink

import buttons.handleError
import core.Result
import core.exhaustive
import logging.AppLog
import model.Deeplink
import app.repositories.DeeplinkRepository
import app.repositories.RalriVelError
import repositories.ErrorMapper

class DeeplinkGenerator(
    private val repository: DeeplinkRepository
) {
    suspend fun getDeeplink(url: String): Result<RalriVelError, Deeplink> {
        val result: Result<RalriVelError, Deeplink> = try {
            val response = repository.getDeeplinkGenerator(url)
            // A missing scopeUrl still counts as success, with an empty Deeplink.
            Result.Success(Deeplink(response.scopeUrl ?: ""))
        } catch (e: Throwable) {
            AppLog.d(e)

            Result.Failure(ErrorMapper.fromThrowable(e))
        }
        // A failure is shown through handleError and then also returned, so callers get the result
        // either way.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> handleError(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
