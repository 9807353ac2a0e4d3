/*
 * Submits edited RalriVel personal data for a given username on behalf of the session user,
 * identified by e-mail or, when that is null or empty, by username. The repository's Boolean reply
 * is wrapped in Success. Any thrown error, cancellation included, is logged, mapped to a
 * DomainError and shown in a snackbar, and the Result is returned in both cases.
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

class EditRalriVelPersonalDataUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(
        username: String,
        firstName: String,
        lastName: String,
        documentId: String,
        documentType: String,
        nationality: String,
        expirationDate: String,
        issuingCountry: String,
        email: String,
        mobileCode: String,
        mobile: String,
        birthDate: String,
        gender: String
    ): Result<DomainError, Boolean> {
        val outcome: Result<DomainError, Boolean> = try {
            val user = session.currentUser
            // Prefer the e-mail, fall back to the username.
            val userUsername =
                user?.email.takeIf { it?.isNotEmpty() ?: false }
                    ?: user?.username.orEmpty()

            // The session identifier goes first and the target username second, and the rest are
            // passed by position in declaration order; all are Strings, so reordering parameters
            // here or in the repository silently swaps values.
            val result = repository
                .editRalriVelPersonalData(
                    userUsername,
                    username,
                    firstName,
                    lastName,
                    documentId,
                    documentType,
                    nationality,
                    expirationDate,
                    issuingCountry,
                    email,
                    mobileCode,
                    mobile,
                    birthDate,
                    gender
                )
            Result.Success(result)
        } catch (t: Throwable) {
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
