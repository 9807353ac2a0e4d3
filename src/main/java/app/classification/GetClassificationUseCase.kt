/*
 * Loads a classification table for an explicitly given environment and competition id. The form
 * preset supplies only an optional team filter. It makes the same repository call as the
 * competition use case, and errors are logged, mapped, shown and returned as a Failure.
 */
package app.classification

import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.ui.Snackbars
import com.laliga.maker.repositories.remote.dto.FilterDto
import com.laliga.maker.repositories.remote.dto.encodeQueryMap
import config.ApiEnvironment
import timber.log.Timber
import mapping.toClassificationTable
import presets.FormPreset
import result.Result
import result.exhaustive
import standings.ClassificationTable

class GetClassificationUseCase(private val repository: FootballRepository) {

    suspend operator fun invoke(
        environment: ApiEnvironment,
        competitionId: String,
        formPreset: FormPreset
    ): Result<RalriVelError, ClassificationTable> {
        // A preset with teamId "10" adds one team filter; without a team id the encoded query
        // carries no filters.
        val filters = buildList {
            formPreset.teamId?.let { add(FilterDto(name = "team", value = it)) }
        }
        val source = when (environment) {
            // Only CLIENT maps to the client api value here, so MIXED resolves to MASTER's, unlike
            // GetClassificationCompetitionUseCase.
            ApiEnvironment.CLIENT -> ApiEnvironment.CLIENT.apiValue()
            else -> ApiEnvironment.MASTER.apiValue()
        }

        // The competitionId argument is passed as the repository's source parameter.
        val result: Result<RalriVelError, ClassificationTable> = try {
            Result.Success(
                repository.getClassificationBySource(
                    environment = source,
                    source = competitionId,
                    filters = filters.encodeQueryMap()
                ).toClassificationTable()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.toRalriVelError(e))
        }

        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
