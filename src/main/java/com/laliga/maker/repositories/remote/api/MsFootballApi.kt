/*
 * Declares the football data calls. Most paths start with {environment}, a path parameter marked
 * encoded = true, so Retrofit inserts it without percent-encoding and its slashes stay path
 * separators. For example, with environment "m/" and matchId "9", getMatch requests m/matches/9.
 * Every call sends X-Api-Key, and most also send a Cache-Control value chosen by the caller. A
 * nullable @Query value is left out of the URL when it is null, and each QueryMap entry becomes
 * one more query parameter. Results come back as a retrofit2 Response, so HTTP errors must be
 * checked on it.
 */
package com.laliga.maker.repositories.remote.api

import com.laliga.maker.repositories.remote.dto.manofthematch.ManOfTheMatchPetitionDto
import com.laliga.maker.repositories.remote.dto.players.LineupDto
import com.laliga.maker.repositories.remote.dto.players.PositionsDto
import com.laliga.maker.repositories.remote.dto.players.SourceDto
import com.laliga.maker.repositories.remote.dto.players.SquadDto
import com.laliga.maker.repositories.remote.dto.players.classification.ClassificationInfoDto
import com.laliga.maker.repositories.remote.dto.players.classification.teamseditions.TeamEditionDto
import com.laliga.maker.repositories.remote.dto.players.comments.CommentsMatchDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.DetailPlayerDto
import com.laliga.maker.repositories.remote.dto.players.detailplayer.NationalitiesDto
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
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Football data. `environment` is the API path prefix (FootballRepository.MAKER_API_PATH or
 * MASTER_API_PATH, ending in "/"); `key` the API key.
 */
interface MsFootballApi {
    /**
     * sourceId is percent-encoded as usual, unlike environment. filters adds any further query
     * parameters, and an empty map sends none.
     */
    @GET("{environment}sources/{sourceId}/classification")
    suspend fun getClassification(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Header("X-Api-Key") key: String,
        @QueryMap filters: Map<String, String>,
    ): Response<ClassificationInfoDto>

    /** Rows whose [filterByType] is [filterMethod] [filterByValue] and whose [filterByPropertyId] is [filterByPropertyValue]. */
    @GET("{environment}sources/{sourceId}/classification/match-center")
    suspend fun getClassificationMatchCenter(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Query("filterByType") filterByType: String,
        @Query("filterByValue") filterByValue: String,
        @Query("filterMethod") filterMethod: String,
        @Query("filterByPropertyId") filterByPropertyId: String,
        @Query("filterByPropertyValue") filterByPropertyValue: String,
        @Header("X-Api-Key") key: String,
    ): Response<ClassificationInfoDto>

    /**
     * playerId fills one path segment. A value that contains "/" is encoded rather than split,
     * because only environment is marked encoded.
     */
    @GET("{environment}players/{playerId}")
    suspend fun getDetailPlayer(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("playerId") playerId: String,
        @Header("X-Api-Key") key: String,
    ): Response<DetailPlayerDto>

    /**
     * Both competitionId and seasonId are non-null, so Retrofit always sends them as query
     * parameters.
     */
    @GET("{environment}editions/current")
    suspend fun getEditionsCurrent(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Query("competitionId") competitionId: String,
        @Query("seasonId") seasonId: String,
        @Header("X-Api-Key") key: String,
    ): Response<TeamEditionDto>

    /**
     * This call and the three match calls after it differ only in the last path segment: events,
     * comments, none for getMatch, and stats. Each returns its own DTO.
     */
    @GET("{environment}matches/{matchId}/events")
    suspend fun getEventsMatch(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("matchId") matchId: String,
        @Header("X-Api-Key") key: String,
    ): Response<EventsMatchDto>

    @GET("{environment}matches/{matchId}/comments")
    suspend fun getCommentsMatch(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("matchId") matchId: String,
        @Header("X-Api-Key") key: String,
    ): Response<CommentsMatchDto>

    @GET("{environment}matches/{matchId}")
    suspend fun getMatch(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("matchId") matchId: String,
        @Header("X-Api-Key") key: String,
    ): Response<MatchDto>

    @GET("{environment}matches/{matchId}/stats")
    suspend fun getStatsMatch(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("matchId") matchId: String,
        @Header("X-Api-Key") key: String,
    ): Response<StatsMatchDto>

    /**
     * Unlike the other match calls, this one adds a query parameter, expand. It appears after the
     * X-Api-Key header in the signature, which Retrofit ignores because it binds parameters by
     * annotation.
     */
    @GET("{environment}matches/{matchId}/lineups")
    suspend fun getTeamLineup(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("matchId") matchId: String,
        @Header("X-Api-Key") key: String,
        @Query("expand") expand: String,
    ): Response<LineupDto>

    /** The games of the next [gameWeeksAhead] gameweeks; assetsId is the CMS module asking. */
    @GET("{environment}sources/{sourceId}/games")
    suspend fun getGamesByCompetitionAndModule(
        @Header("Cache-Control") cacheControl: String,
        @Path("sourceId") sourceId: String,
        @Path("environment", encoded = true) environment: String,
        @Query("competitionId") competitionId: String,
        @Query("assetsId") assetsId: String,
        @Query("gameWeeksAhead") gameWeeksAhead: Int,
        @Header("X-Api-Key") key: String,
    ): Response<GamesInfoDto>

    /**
     * Uses the same path as getGamesByCompetitionAndModule without the competitionId query.
     * sourceId comes before environment in the signature, which does not matter because each is
     * bound by its annotation name.
     */
    @GET("{environment}sources/{sourceId}/games")
    suspend fun getGamesByModule(
        @Header("Cache-Control") cacheControl: String,
        @Path("sourceId") sourceId: String,
        @Path("environment", encoded = true) environment: String,
        @Query("assetsId") assetsId: String,
        @Query("gameWeeksAhead") gameWeeksAhead: Int,
        @Header("X-Api-Key") key: String,
    ): Response<GamesInfoDto>

    /**
     * Sends no Cache-Control header. sourceId is nullable; when it is null, Retrofit drops it and
     * the request carries only competitionId.
     */
    @GET("{environment}games/tickets")
    suspend fun getGamesWithTicketsByCompetition(
        @Path("environment", encoded = true) environment: String,
        @Query("sourceId") sourceId: String?,
        @Query("competitionId") competitionId: String,
        @Header("X-Api-Key") key: String,
    ): Response<TicketsDataDto>

    /**
     * Uses the same path as getGamesWithTicketsByCompetition without competitionId. With a null
     * sourceId, the request has no query parameters at all.
     */
    @GET("{environment}games/tickets")
    suspend fun getGamesWithTickets(
        @Path("environment", encoded = true) environment: String,
        @Query("sourceId") sourceId: String?,
        @Header("X-Api-Key") key: String,
    ): Response<TicketsDataDto>

    /**
     * competitionId is a path segment here, unlike the games calls above that send it as a query;
     * filters adds the remaining parameters.
     */
    @GET("{environment}sources/{sourceId}/competitions/{competitionId}/games/current")
    suspend fun getMatchesCurrentGameweek(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Path("competitionId") competitionId: String,
        @QueryMap filters: Map<String, String>,
        @Header("X-Api-Key") key: String,
    ): Response<GamesDataInfoDto>

    /** The games between the team [sourceId] and the team [rivalId]. */
    @GET("{environment}teams/{sourceId}/h2h/{rivalId}")
    suspend fun getH2hMatch(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Path("rivalId") rivalId: String,
        @Header("X-Api-Key") key: String,
    ): Response<H2hMatchDto>

    /**
     * Has no {environment} prefix and no Cache-Control header, so the path resolves directly
     * against the base URL.
     */
    @GET("man-of-the-match")
    suspend fun getManOfTheMatch(
        @Query("propertyId") propertyId: String,
        @Query("filterByPropertyValue") filterByPropertyValue: String,
        @Query("operator") operator: String,
        @Header("X-Api-Key") key: String,
    ): Response<ManOfTheMatchPetitionDto>

    /**
     * propertyId, propertyValue and operator are all required query parameters. Compare
     * getTop10Players, where the first two may be left out.
     */
    @GET("{environment}sources/{sourceId}/stats/accumulated")
    suspend fun getAccumulatedStats(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Query("propertyId") propertyId: String,
        @Query("propertyValue") propertyValue: String,
        @Query("operator") operator: String,
        @Header("X-Api-Key") key: String,
    ): Response<AccumulatedStatsInfoDto>

    /** The games played in the last [gameWeeksAhead] gameweeks. */
    @GET("{environment}sources/{sourceId}/games/recent")
    suspend fun getRecentlyPlayedGames(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Query("assetsId") assetsId: String,
        @Query("gameWeeksAhead") gameWeeksAhead: Int,
        @Header("X-Api-Key") key: String,
    ): Response<GamesDataInfoDto>

    /** The squad of the team [assetsId], within [sourceId] when given. */
    @GET("{environment}squads/{assetsId}")
    suspend fun getSquadBySource(
        @Path("environment", encoded = true) environment: String,
        @Path("assetsId") assetsId: String,
        @Query("sourceId") sourceId: String? = null,
        @Header("X-Api-Key") key: String,
    ): Response<SquadDto>

    /**
     * Any selection beyond sourceId goes through filters, so an empty map sends only the path.
     */
    @GET("{environment}sources/{sourceId}/stats/teams")
    suspend fun getTeamStatsSingle(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @QueryMap filters: Map<String, String>,
        @Header("X-Api-Key") key: String,
    ): Response<StatsSingleDto>

    /**
     * Takes no sourceId. Any selection goes in filters, and with an empty map the request carries
     * no query string.
     */
    @GET("{environment}teams")
    suspend fun getTeamsFilterByTeamId(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Header("X-Api-Key") key: String,
        @QueryMap filters: Map<String, String>,
    ): Response<TeamsDto>

    /**
     * propertyId and propertyValue are nullable; either one left null is dropped from the URL
     * rather than sent empty.
     */
    @GET("{environment}sources/{sourceId}/top10")
    suspend fun getTop10Players(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Path("sourceId") sourceId: String,
        @Query("propertyId") propertyId: String?,
        @Query("propertyValue") propertyValue: String?,
        @Header("X-Api-Key") key: String,
    ): Response<Top10PetitionDto>

    /**
     * This call and getPositions take only the prefix and the key, with no Cache-Control header.
     */
    @GET("{environment}nationalities")
    suspend fun getNationalities(
        @Path("environment", encoded = true) environment: String,
        @Header("X-Api-Key") key: String,
    ): Response<NationalitiesDto>

    @GET("{environment}positions")
    suspend fun getPositions(
        @Path("environment", encoded = true) environment: String,
        @Header("X-Api-Key") key: String,
    ): Response<PositionsDto>

    /**
     * Like getManOfTheMatch, this call has no {environment} prefix, so sources/{sourceId} is
     * requested straight from the base URL.
     */
    @GET("sources/{sourceId}")
    suspend fun getSource(
        @Header("Cache-Control") cacheControl: String,
        @Path("sourceId") sourceId: String,
        @Header("X-Api-Key") key: String,
    ): Response<SourceDto>

    /**
     * sourceId is an Int here, unlike the String sourceIds elsewhere. Retrofit turns it into text
     * for the path, so 3 gives sources/3/teams. page is a required query parameter.
     */
    @GET("{environment}sources/{sourceId}/teams")
    suspend fun getTeams(
        @Header("Cache-Control") cacheControl: String,
        @Path("environment", encoded = true) environment: String,
        @Header("X-Api-Key") key: String,
        @Path("sourceId") sourceId: Int,
        @Query("page") page: Int,
    ): Response<TeamsDto>

    /**
     * Like getManOfTheMatch, this call has no environment prefix; assetsId fills the only path
     * segment.
     */
    @GET("ticketing/{assetsId}")
    suspend fun getTicketing(
        @Header("Cache-Control") cacheControl: String,
        @Path("assetsId") assetsId: String,
        @Header("X-Api-Key") key: String,
    ): Response<TicketingDto>
}
