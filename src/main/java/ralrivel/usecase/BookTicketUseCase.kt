/*
 * Books a ticket for the signed-in user and reports any failure to them. The identifier sent is
 * the session user's e-mail, or its username when the e-mail is null or empty. Repository errors
 * are logged, mapped to a DomainError and shown in a snackbar, and the Result is returned in every
 * case.
 */
package ralrivel.usecase

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import app.repositories.DomainError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import result.Result
import result.exhaustive
import app.session.Session
import app.ui.Snackbars

class BookTicketUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(
        gameId: String,
        seasonId: String,
        ticketCode: String,
        countTicket: String,
        priceTicket: String,
        currency: String,
        ticketType: String,
    ): Result<DomainError, Any?> {
        // Any Throwable but a cancellation is logged and mapped to a Failure.
        val outcome: Result<DomainError, Any?> = try {
            val user = session.currentUser
            // Prefer the e-mail, fall back to the username.
            val username =
                user?.email.takeIf { it?.isNotEmpty() ?: false }
                    ?: user?.username.orEmpty()

            // The session-derived name goes third, as the booking's path.
            val result: Any? = repository.bookTicket(
                gameId,
                seasonId,
                username,
                ticketCode,
                countTicket,
                priceTicket,
                currency,
                ticketType,
            )
            Result.Success(result)
        } catch (t: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being reported as
            // a booking failure.
            throw t
        } catch (t: Throwable) {
            Timber.e(t)
            Result.Failure(ErrorMapper.map(t))
        }
        // Only the Failure branch has an effect, a snackbar; exhaustive forces both Result cases
        // to be handled.
        when (outcome) {
            is Result.Success -> outcome.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(outcome.error))
        }.exhaustive
        return outcome
    }
}
