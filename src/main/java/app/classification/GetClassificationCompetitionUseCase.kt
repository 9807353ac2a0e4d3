/*
 * Loads a classification table for the competition named in a form preset. The preset's
 * environment becomes an API source value, and its optional round and group become query filters.
 * The repository response is converted with toClassificationTable and wrapped in a Result. Any
 * thrown error is logged, mapped to a RalriVelError and shown through Snackbars, and the same
 * Result is then returned to the caller.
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

class GetClassificationCompetitionUseCase(private val repository: FootballRepository) {

    suspend operator fun invoke(formPreset: FormPreset): Result<RalriVelError, ClassificationTable> {
        // MIXED and CLIENT both resolve to CLIENT's api value; every other environment resolves to
        // MASTER's.
        val source = when (formPreset.environment) {
            ApiEnvironment.MIXED, ApiEnvironment.CLIENT -> ApiEnvironment.CLIENT.apiValue()
            else -> ApiEnvironment.MASTER.apiValue()
        }
        // Only non-null preset fields become filters. A preset with round "3" and no group yields
        // one round filter, and one with neither yields an empty list.
        val filters = buildList {
            formPreset.round?.let { add(FilterDto(name = "round", value = it)) }
            formPreset.group?.let { add(FilterDto(name = "group", value = it)) }
        }

        // A missing competition id is sent as an empty string, so the request is still made.
        val competitionId = formPreset.competitionId ?: ""
        // The try covers both the network call and toClassificationTable, so a conversion error
        // also becomes a Failure.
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

        // Only the Failure branch has an effect; a Success passes through to the return unchanged.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
