/*
 * Requests the current editions for the preset's environment, competition and season, and converts
 * the response with toEditionsCurrent into an EditionsCurrent Result. Failures are logged with
 * Timber, mapped to RalriVelError, shown in a snackbar and returned to the caller.
 */
package app.classification

import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.ui.Snackbars
import editions.EditionsCurrent
import timber.log.Timber
import presets.FormPreset
import result.Result
import result.exhaustive
import teameditions.toEditionsCurrent

class GetEditionsCurrentUseCase(private val repository: FootballRepository) {

    /**
     * A null preset still makes the request, passing null environment, competition and season.
     */
    suspend operator fun invoke(formPreset: FormPreset?): Result<RalriVelError, EditionsCurrent> {
        // The environment goes to the repository as the enum value itself, not its apiValue() as
        // in the classification use cases.
        val result: Result<RalriVelError, EditionsCurrent> = try {
            Result.Success(
                repository.getEditionsCurrent(
                    environment = formPreset?.environment,
                    competitionId = formPreset?.competitionId,
                    seasonId = formPreset?.seasonId,
                ).toEditionsCurrent()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.toRalriVelError(e))
        }

        // The try wraps both the request and toEditionsCurrent, so conversion errors also reach
        // this snackbar.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
