/*
 * Fetches a match-center classification table for a team and gameweek. The caller's strings go
 * straight to the repository, with no filters and no environment mapping. Thrown errors are
 * logged, mapped to RalriVelError, shown via Snackbars and returned as a Failure.
 */
package app.classification

import app.repositories.RalriVelError
import app.repositories.ErrorMapper
import app.repositories.FootballRepository
import app.ui.Snackbars
import timber.log.Timber
import mapping.toClassificationTable
import result.Result
import result.exhaustive
import standings.ClassificationTable

class GetClassificationMatchCenterUseCase(private val repository: FootballRepository) {

    suspend operator fun invoke(
        source: String,
        competitionId: String,
        teamId: String,
        gameweek: String
    ): Result<RalriVelError, ClassificationTable> {
        // The caller's source fills the repository's environment parameter and competitionId fills
        // its source parameter, so swapping arguments changes the request.
        val result: Result<RalriVelError, ClassificationTable> = try {
            Result.Success(
                repository.getClassificationMatchCenterBySource(
                    environment = source,
                    source = competitionId,
                    teamId = teamId,
                    gameweek = gameweek,
                ).toClassificationTable()
            )
        } catch (e: Throwable) {
            Timber.d(e)
            Result.Failure(ErrorMapper.toRalriVelError(e))
        }

        // The message is shown before returning, so the caller gets a Failure whose error the user
        // has already seen.
        when (result) {
            is Result.Success -> result.value
            is Result.Failure -> Snackbars.show(ErrorMapper.toMessage(result.error))
        }.exhaustive
        return result
    }
}
