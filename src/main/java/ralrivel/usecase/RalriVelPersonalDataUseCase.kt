/*
 * Loads the user's personal data for an id on the IO dispatcher and maps it to the app model. The
 * outcome is wrapped in a Result. Any thrown error is logged, mapped to a RalriVelError and shown
 * in a snackbar, and the same Result is still returned to the caller.
 */
package ralrivel.usecase

import result.Result
import result.exhaustive
import app.mapper.PersonalDataMapper
import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.ProfileRepository
import app.session.Session
import app.ui.Snackbars
import ralrivel.model.PersonalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RalriVelPersonalDataUseCase(
    private val session: Session,
    private val repository: ProfileRepository
) {
    /**
     * With externalId "" and id "7", takeIf drops the empty string and oid is "7". With no
     * profile, "" is passed on.
     */
    suspend fun getRalriVelPersonalData(id: String): Result<RalriVelError, PersonalData> {
        // Prefer a non-empty external id, otherwise fall back to the profile id
        val oid = session.userProfile?.externalId?.takeIf { it.isNotEmpty() }
            ?: session.userProfile?.id ?: ""
        val result: Result<RalriVelError, PersonalData> = try {
            val personalData = withContext(Dispatchers.IO) {
                repository.getRalriVelPersonalData(oid, id)
            }
            Result.Success(PersonalDataMapper.toPersonalData(personalData))
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.map(e))
        }
        // Only Failure triggers a side effect here. exhaustive keeps the when checked against
        // every Result case.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.message(result.error))
        }.exhaustive
        return result
    }
}
