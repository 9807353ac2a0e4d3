package ralrivel.usecase

import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.repositories.RalriVelError
import app.repositories.RalriVelLoginCoroutine
import app.repositories.ResendEmailAction
import app.session.Session
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelGeneralResponseDto
import com.laliga.maker.repositories.remote.dto.profile.ralrivel.RalriVelTicketDto
import result.Result
import timber.log.Timber

// The digital pass's login and ticket actions. None throws: a failure comes back as its mapped error,
// which the caller shows.

private suspend fun <T> attempt(call: suspend () -> T): Result<RalriVelError, T> = try {
    Result.Success(call())
} catch (t: Throwable) {
    Timber.d(t)
    Result.Failure(ErrorMapper.map(t))
}

class RalriVelLoginUseCase(private val repository: ProfileRepository) {
    suspend fun login(dpId: String, dpCode: String, dpToken: String, dpSecret: String): Result<RalriVelError, RalriVelGeneralResponseDto> =
        attempt { RalriVelLoginCoroutine(dpId, dpCode, dpToken, dpSecret, repository, "ralrivel/login")() }
}

/** Gives the pass's ticket to a relative. */
class GiveTicketUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(passId: String, ticketId: String): Result<RalriVelError, RalriVelTicketDto> =
        attempt { repository.giveTicket(passId, ticketId) }
}

/** Takes back a ticket given to a relative. */
class RecoverTicketUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(passId: String, ticketId: String): Result<RalriVelError, RalriVelTicketDto> =
        attempt { repository.recoverTicket(passId, ticketId) }
}

/** Sends the ticket's e-mail again to the session user, in the session's language. */
class ResendEmailUseCase(private val session: Session, private val repository: ProfileRepository) {
    suspend operator fun invoke(passId: String, ticketId: String): Result<RalriVelError, Any> = attempt {
        ResendEmailAction(repository, "ralrivel/$passId/tickets/$ticketId/resend",
            session.currentUser?.email.orEmpty(), repository.getLanguage())()
    }
}
