/*
 * Wraps each remote football endpoint of MsFootballApi in a suspend function that returns the
 * decoded response body or throws. Most methods first turn the caller's environment string into an
 * API path with apiPath. They then make one call with that path and the key from apiKey(), and
 * apply the same check: a successful response with a non-null body is returned, and anything else
 * raises an HttpException built from the raw response. The two classification methods add a second
 * check that turns an empty data list into a ContentException. The class holds no mutable state,
 * so its methods can be called in any order.
 */
package app.repositories

import app.base.BaseRepository
import config.ApiEnvironment
import app.config.RepositoryConfig
import app.errors.ContentException
import app.errors.ErrorCode
import com.laliga.maker.repositories.remote.api.MsFootballApi
import com.laliga.maker.repositories.remote.dto.manofthematch.ManOfTheMatchPetitionDto
import com.laliga.maker.repositories.remote.dto.players.LineupDto
import com.laliga.maker.repositories.remote.dto.players.PositionDto
import com.laliga.maker.repositories.remote.dto.players.SourceDto
import com.laliga.maker.repositories.remote.dto.players.SquadDto
import com.laliga.maker.repositories.remote.dto.players.classification.ClassificationInfoDto
import com.laliga.maker.repositories.remote.dto.players.classification.teamseditions.TeamEditionDto
import com.laliga.maker.repositories.remote.dto.players.comments.CommentsMatchDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.DetailPlayerDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.NationalityDto
import com.laliga.maker.repositories.remote.dto.players.events.EventsMatchDto
import com.laliga.maker.repositories.remote.dto.players.games.GamesDataInfoDto
import com.laliga.maker.repositories.remote.dto.players.games.GamesInfoDto
import com.laliga.maker.repositories.remote.dto.players.games.TicketingDto
import com.laliga.maker.repositories.remote.dto.players.games.TicketsDataDto
import com.laliga.maker.repositories.remote.dto.players.h2h.H2hMatchDto
import com.laliga.maker.repositories.remote.dto.players.match.MatchDto
import com.laliga.maker.repositories.remote.dto.players.stats.AccumulatedStatsInfoDto
import com.laliga.maker.repositories.remote.dto.players.stats.StatsMatchDto
import com.laliga.maker.repositories.remote.dto.statssingle.StatsSingleDto
import com.laliga.maker.repositories.remote.dto.teams.TeamsDto
import com.laliga.maker.repositories.remote.dto.top10.Top10PetitionDto
import retrofit2.HttpException

/**
 * Passes the config to BaseRepository, which supplies apiKey(), and keeps the API client that
 * every method calls; these two are the only references the repository holds.
 */
class FootballRepository(
    config: RepositoryConfig,
    private val api: MsFootballApi,
) : BaseRepository(config) {

    // region Helpers
    // The master environment is served under its own API path
    fun apiPath(environment: String): String {
        // Only an exact match with the master environment value selects the master path. Every
        // other string, including an empty one or "client", falls through to the maker path. For
        // example, passing ApiEnvironment.MASTER.value() yields
        // "makerapp/msmasterfootball/api/app/", and passing "client" yields
        // "makerapp/msfootball/api/app/".
        return if (environment == ApiEnvironment.MASTER.value()) {
            MASTER_API_PATH
        } else {
            MAKER_API_PATH
        }
    }
    // endregion Helpers

    suspend fun getClassificationBySource(
        environment: String,
        source: String,
        filters: Map<String, String>,
    ): ClassificationInfoDto {
        // The no-cache header and the caller's filter map are forwarded unchanged, so filter keys
        // and values must already be in the form the endpoint expects.
        val response = api.getClassification(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = source,
            key = apiKey(),
            filters = filters
        )
        // body() is read once and kept, so the null check and the returned value refer to the same
        // object.
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // There are three outcomes. A null data field passes the check, because null == true
            // is false, and the body is returned. An empty list raises ContentException with the
            // classification error code. A non-empty list returns the body. A failed status or a
            // null body skips this block and reaches the HttpException below.
            if (body.data?.isEmpty() == true)
                throw ContentException(errorCode = ErrorCode.CLASSIFICATION.code()) else return body
        }
        throw HttpException(response)
    }

    suspend fun getClassificationMatchCenterBySource(
        environment: String,
        source: String,
        teamId: String,
        gameweek: String,
    ): ClassificationInfoDto {
        // Builds a fixed filter that matches the team id with the "in" method and sets the
        // gameweek property to the given value, so callers supply only those two values.
        val response = api.getClassificationMatchCenter(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = source,
            filterByType = "team",
            filterByValue = teamId,
            filterMethod = "in",
            filterByPropertyId = "gameweek",
            filterByPropertyValue = gameweek,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) {
            if (body.data?.isEmpty() == true)
                // Uses the same empty-data rule as the general classification call, but the
                // errorCode argument here is a literal text.
                throw ContentException(errorCode = "Classification match center is empty") else return body
        }
        throw HttpException(response)
    }

    suspend fun getDetailPlayerBySource(
        environment: String,
        playerId: String,
    ): DetailPlayerDto {
        val response = api.getDetailPlayer(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            playerId = playerId,
            key = apiKey()
        )
        val body = response.body()
        // This is the ending shared by the methods below. The body is returned only when the
        // status is successful and a body was decoded. Otherwise an HttpException carrying the
        // response is thrown, from which callers can read the HTTP status code.
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getEditionsCurrent(
        environment: ApiEnvironment?,
        competitionId: String?,
        seasonId: String?,
    ): TeamEditionDto {
        val response =
            api.getEditionsCurrent(
                cacheControl = "no-cache",
                environment = apiPath(environment?.value() ?: "client"),
                competitionId = competitionId ?: "",
                seasonId = seasonId ?: "",
                key = apiKey()
            )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getEventsMatch(
        matchId: String,
        environment: String,
    ): EventsMatchDto {
        val response = api.getEventsMatch(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            matchId = matchId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getGamesByCompetitionAndModule(
        sourceId: String,
        competitionId: String,
        assetsId: String,
    ): GamesInfoDto {
        // The environment is fixed to "client" and the look-ahead to 4 gameweeks, so callers
        // cannot pick the API path or change the window here.
        val response = api.getGamesByCompetitionAndModule(
            cacheControl = "no-cache",
            sourceId = sourceId,
            competitionId = competitionId,
            assetsId = assetsId,
            environment = apiPath("client"),
            gameWeeksAhead = 4,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getGamesBySourceAndModule(
        sourceId: String,
        assetsId: String,
    ): GamesInfoDto {
        // Uses the same fixed "client" environment and 4-gameweek window as the competition
        // variant, but sends no competition id.
        val response = api.getGamesByModule(
            cacheControl = "no-cache",
            sourceId = sourceId,
            assetsId = assetsId,
            environment = apiPath("client"),
            gameWeeksAhead = 4,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getGamesWithTickets(
        environment: ApiEnvironment?,
        sourceId: String?,
        competitionId: String?,
    ): TicketsDataDto {
        // A non-null competitionId selects the competition-scoped endpoint and returns or throws
        // inside this branch. Only when it is null does control reach the source-only call below.
        // Neither call sends a cache-control header, and sourceId is passed on even when null.
        if (competitionId != null) {
            val response = api.getGamesWithTicketsByCompetition(
                environment = apiPath(environment?.value() ?: "client"),
                sourceId = sourceId,
                competitionId = competitionId,
                key = apiKey()
            )
            val body = response.body()
            if (response.isSuccessful && body != null) return body
            throw HttpException(response)
        }
        // Falls back to the source-only ticket listing, using the same environment fallback as the
        // branch above.
        val response = api.getGamesWithTickets(
            environment = apiPath(environment?.value() ?: "client"),
            sourceId = sourceId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getMatchesCurrentGameweek(
        sourceId: String,
        competitionId: String,
        environment: String,
        filters: Map<String, String>,
    ): GamesDataInfoDto {
        // As in the classification call, the filters map is forwarded as is, but no emptiness
        // check is applied to the returned games.
        val response = api.getMatchesCurrentGameweek(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            competitionId = competitionId,
            filters = filters,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getCommentsMatch(
        matchId: String,
        environment: String,
    ): CommentsMatchDto {
        val response = api.getCommentsMatch(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            matchId = matchId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getH2hMatch(
        environment: String,
        sourceId: String,
        rivalId: String,
    ): H2hMatchDto {
        val response = api.getH2hMatch(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            rivalId = rivalId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    /**
     * Takes no environment and sends no cache-control header. The game id is matched against the
     * "gameId" property with the "in" operator.
     */
    suspend fun getManOfTheMatch(gameId: String): ManOfTheMatchPetitionDto {
        val response = api.getManOfTheMatch(
            propertyId = "gameId",
            filterByPropertyValue = gameId,
            operator = "in",
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getMatch(
        matchId: String,
        environment: String,
    ): MatchDto {
        val response = api.getMatch(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            matchId = matchId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getAccumulatedStats(
        environment: String,
        sourceId: String,
        propertyValue: String,
    ): AccumulatedStatsInfoDto {
        // The team filter is fixed: propertyValue is matched against the "team" property with the
        // "in" operator.
        val response = api.getAccumulatedStats(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            propertyId = "team",
            propertyValue = propertyValue,
            operator = "in",
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getRecentlyPlayedGames(
        environment: String,
        sourceId: String,
        assetsId: String,
        gameWeeksAhead: Int,
    ): GamesDataInfoDto {
        // Unlike the two games methods above, the look-ahead window comes from the caller instead
        // of being fixed at 4.
        val response = api.getRecentlyPlayedGames(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            assetsId = assetsId,
            gameWeeksAhead = gameWeeksAhead,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getSquadBySource(
        environment: String,
        sourceId: String,
        assetsId: String,
    ): SquadDto {
        // Unlike most calls in this class, it sends no no-cache header.
        val response = api.getSquadBySource(
            environment = apiPath(environment),
            assetsId = assetsId,
            sourceId = sourceId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTeamStatsSingle(
        sourceId: String,
        environment: String,
        filters: Map<String, String>,
    ): StatsSingleDto {
        val response = api.getTeamStatsSingle(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            filters = filters,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getStatsMatch(
        matchId: String,
        environment: String,
    ): StatsMatchDto {
        val response = api.getStatsMatch(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            matchId = matchId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTeamLineUp(
        matchId: String,
        environment: String,
    ): LineupDto {
        // The expand value is a fixed comma-separated list sent as written, so changing which
        // lineup fields come back means editing this string.
        val response = api.getTeamLineup(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            matchId = matchId,
            key = apiKey(),
            expand = "-starting,formationPlaceSecondary,shirtNumber"
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTeamsFilterByTeamId(
        environment: String,
        filters: Map<String, String>,
    ): TeamsDto {
        val response = api.getTeamsFilterByTeamId(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            key = apiKey(),
            filters = filters
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTop10Players(
        environment: String,
        sourceId: String,
        propertyValue: String?,
    ): Top10PetitionDto {
        // propertyId is set only when propertyValue is present, so the team filter is sent as a
        // complete pair or not at all. When propertyValue is null, both arguments are null.
        val response = api.getTop10Players(
            cacheControl = "no-cache",
            environment = apiPath(environment),
            sourceId = sourceId,
            propertyId = if (propertyValue != null) "team" else null,
            propertyValue = propertyValue,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getNationalities(environment: String): List<NationalityDto> {
        val response = api.getNationalities(
            environment = apiPath(environment),
            key = apiKey()
        )
        val body = response.body()
        // Unwraps the response to its data list, so callers get only the nationalities and not the
        // surrounding wrapper.
        if (response.isSuccessful && body != null) return body.data
        throw HttpException(response)
    }

    suspend fun getPositions(environment: String): List<PositionDto> {
        val response = api.getPositions(
            environment = apiPath(environment),
            key = apiKey()
        )
        val body = response.body()
        // Unwraps the positions list in the same way as getNationalities.
        if (response.isSuccessful && body != null) return body.data
        throw HttpException(response)
    }

    suspend fun getSource(
        sourceId: String,
    ): SourceDto {
        // The source lookup takes no environment and sends only the source id, the no-cache header
        // and the key.
        val response = api.getSource(
            cacheControl = "no-cache",
            sourceId = sourceId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTeams(page: Int, sourceId: Int): TeamsDto {
        val response = api.getTeams(
            cacheControl = "no-cache",
            environment = MAKER_API_PATH,
            key = apiKey(),
            sourceId = sourceId,
            page = page
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getSquad(sourceId: String): SquadDto {
        // Calls the same endpoint as getSquadBySource on the fixed maker path. Its argument is
        // passed as assetsId, and no sourceId argument or cache-control header is sent.
        val response = api.getSquadBySource(
            environment = MAKER_API_PATH,
            assetsId = sourceId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    suspend fun getTicketing(gameId: String): TicketingDto {
        // The game id is sent in the assetsId parameter, and no environment path is passed.
        val response = api.getTicketing(
            cacheControl = "no-cache",
            assetsId = gameId,
            key = apiKey()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        throw HttpException(response)
    }

    /**
     * Holds the two base paths chosen by apiPath. They differ only in the service segment, so
     * editing one leaves the other unchanged.
     */
    companion object {
        const val MAKER_API_PATH = "makerapp/msfootball/api/app/"
        const val MASTER_API_PATH = "makerapp/msmasterfootball/api/app/"
    }
}
