/*
 * Requests a RalriVel download for the given username on behalf of the session user, whose e-mail,
 * or username if the e-mail is missing, is sent alongside it. A null URL in the response becomes
 * an empty string in the result. Any thrown error is logged, mapped and shown in a snackbar before
 * the Failure is returned.
 */
package ralrivel.usecase

import timber.log.Timber
import app.repositories.DomainError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import result.Result
import result.exhaustive
import app.session.Session
import app.ui.Snackbars
import ralrivel.model.RalriVelDownloadResult

class DownloadRalriVelUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(
        username: String
    ): Result<DomainError, RalriVelDownloadResult> {
        val outcome: Result<DomainError, RalriVelDownloadResult> = try {
            val user = session.currentUser
            // Prefer the e-mail, fall back to the username.
            val userUsername =
                user?.email.takeIf { it?.isNotEmpty() ?: false }
                    ?: user?.username.orEmpty()

            val response = repository.downloadRalriVel(userUsername, username)
            Result.Success(
                RalriVelDownloadResult(
                    url = response.url.orEmpty(),
                )
            )
        } catch (t: Throwable) {
            // Unlike BookTicketUseCase, this catch also takes CancellationException, so a
            // cancelled call becomes a Failure too.
            Timber.e(t)
            Result.Failure(ErrorMapper.map(t))
        }
        when (outcome) {
            is Result.Success -> outcome.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(outcome.error))
        }.exhaustive
        return outcome
    }
}
