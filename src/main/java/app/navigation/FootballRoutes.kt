/*
 * Builds the content of the player, match-centre layout, venue, search and team routes, and
 * registers the team-stats route that team detail opens. Most contents take their view model from
 * Hilt, draw a DetailSheet whose back pops the stack, and render the model's Result through Loaded
 * with its load as the retry. Screen views go to ScreenTelemetry from LaunchedEffects, and team
 * detail passes the stats route its arguments as path segments.
 */
package app.navigation

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.R
import app.navargs.NavDestination.StatsSingleRoute
import app.navigation2.RouteBuilder
import app.navigation2.ScreenTelemetry
import app.repositories.ErrorMapper
import buttons.NavActions
import buttons.parseHexColor
import components.DetailSheet
import content.ContentType
import errorhandling.Loaded
import errorhandling.ManageError
import live.LiveScreen
import live.MatchCentreViewModel
import result.Result
import screens.Destination
import t8.NavState
import tabmodel.TabItem
import theme.AppTheme
import ui.common.ImageView

@Composable
private fun Field(label: Int, value: String) {
    // Empty values draw nothing, so a field the API left out takes no row at all; the label is a
    // string resource id.
    if (value.isNotEmpty()) Text("${stringResource(label)}: $value", Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
}

@Composable
private fun Picture(url: String) {
    if (url.isNotEmpty()) ImageView(url, Modifier.fillMaxWidth().height(200.dp), ContentScale.Crop)
}

/** A player's detail (the route's "playerId" from its "source"), tracked by the player's slug. */
fun PlayerRouteContent(
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = {
    val viewModel = hiltViewModel<PlayerDetailViewModel>()
    val player = (viewModel.data.value as? Result.Success)?.value
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The title reads the data directly rather than through Loaded, so it is empty while
        // loading or after a failure and becomes the player's name on success.
        DetailSheet(player?.name.orEmpty()) { navController.popBackStack() }
        viewModel.data.value.Loaded(viewModel::load) { detail ->
            LaunchedEffect(detail.id) { telemetry.navigate(RouteBuilder(Destination.PLAYERS_SLUG).buildRoute(detail.slug, ""), null) }
            Picture(detail.image.url)
            Field(R.string.player_nickname, detail.nickname)
            Field(R.string.player_team, detail.squads.joinToString { it.teamName?.teamNews.orEmpty() })
            Field(R.string.player_nationality, detail.nationality.name)
            // Empty parts are dropped before joining: a birth date with no place shows just the
            // date, and two empty parts give an empty value that Field hides.
            Field(R.string.player_birth, listOf(detail.birthDate, detail.birthPlace).filter { it.isNotEmpty() }.joinToString(", "))
            Field(R.string.player_height, detail.height)
            Field(R.string.player_weight, detail.weight)
            Field(R.string.player_foot, detail.preferredFoot.name)
            Field(R.string.player_gender, detail.gender.name)
            Text(detail.description, Modifier.padding(16.dp))
        }
    }
}

/**
 * A layout screen. For a football match (the only type its callers open) the match centre: its tabs, starting
 * at the one the route's "initialTab" names; tracked by the teams' names. Other types: only the top bar.
 */
fun LayoutRouteContent(
    telemetry: ScreenTelemetry,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    loginManager: NavState,
    startService: () -> Unit,
    featuresEnabled: Boolean,
    showLoginSheet: () -> Unit,
    showSignUpDialog: () -> Unit,
): RouteContent = { entry ->
    Column {
        DetailSheet("") { navController.popBackStack() }
        // Only the football match type builds the match centre; any other or missing layoutType
        // leaves just the bar.
        if (entry.arguments?.getString("layoutType") == ContentType.FOOTBALL_MATCH.value()) {
            val viewModel = hiltViewModel<MatchCentreViewModel>()
            val tabs = listOf("summary" to R.string.tab_summary, "feed" to R.string.tab_feed, "stats" to R.string.tab_stats,
                "lineups" to R.string.tab_lineups).map { TabItem(it.first, stringResource(it.second)) }
            // No Loaded here: a null value (not read yet) shows nothing under the bar, and a
            // Failure shows ErrorMapper's message without a retry.
            when (val match = viewModel.match.value) {
                null -> Unit
                is Result.Failure -> Text(ErrorMapper.message(match.error))
                is Result.Success -> {
                    // Reported once per match id, with a route built from both names: home A and
                    // away B give "A B".
                    LaunchedEffect(match.value.id) {
                        telemetry.navigate(RouteBuilder(Destination.MATCHES_SLUG).buildRoute("${match.value.home.name} ${match.value.away.name}", ""), null)
                    }
                    // initialPage is the index of the tab whose key equals "initialTab": "stats"
                    // gives 2, while a missing or unknown key makes indexOfFirst return -1, which
                    // coerceAtLeast turns into 0, the summary tab.
                    LiveScreen(tabs, viewModel.source, match.value,
                        initialPage = tabs.indexOfFirst { it.key == entry.arguments?.getString("initialTab") }.coerceAtLeast(0),
                        onAllCompetitionsClick = {},
                        onClickRelatedContent = RelatedContentCallback(navController),
                        onLoginClick = showLoginSheet, onRegisterClick = showSignUpDialog)
                }
            }
        }
    }
}

/** A venue (the route's "itemId") and its FAQs, five more at each request while there are more. */
fun ItemRouteContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    telemetry: ScreenTelemetry,
    loginManager: NavState,
    startService: () -> Unit,
    showLoginSheet: () -> Unit,
    featuresEnabled: Boolean,
): RouteContent = {
    val viewModel = hiltViewModel<VenueViewModel>()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        DetailSheet((viewModel.data.value as? Result.Success)?.value?.name.orEmpty()) { navController.popBackStack() }
        viewModel.data.value.Loaded(viewModel::load) { venue ->
            Picture(venue.image?.url.orEmpty())
            // listOfNotNull drops a null address or city, so with both null the value is empty and
            // the row is hidden.
            Field(R.string.venue_address, listOfNotNull(venue.address, venue.city).joinToString(", "))
            Field(R.string.venue_capacity, venue.capacity?.toString().orEmpty())
            Text(venue.description.orEmpty(), Modifier.padding(16.dp))
        }
        // The FAQs load apart from the venue, so this heading and the list can appear whether or
        // not the venue has loaded or failed.
        if (viewModel.faqs.isNotEmpty()) Text(stringResource(R.string.venue_faqs), Modifier.padding(16.dp), style = AppTheme.typography.title50)
        viewModel.faqs.forEach {
            Text(it.question.orEmpty(), Modifier.padding(horizontal = 16.dp), style = AppTheme.typography.body10b)
            Text(it.answer.orEmpty(), Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp))
        }
        // The button shows while fewer FAQs are held than faqsTotal: with a total of 12 and 10
        // held it stays, and at 12 it goes; a response without total sets faqsTotal to the held
        // count, which hides it.
        if (viewModel.faqs.size < viewModel.faqsTotal.intValue) {
            TextButton(onClick = viewModel::moreFaqs) { Text(stringResource(R.string.venue_more_faqs)) }
        }
    }
}

/** The categories; the one chosen shows its contents, the next page read as the list reaches its end. */
fun SearchRouteContent(
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = {
    val viewModel = hiltViewModel<SearchViewModel>()
    LaunchedEffect(Unit) { telemetry.navigate(RouteBuilder(Destination.SEARCH).buildDefaultRoute(), null) }
    Column {
        DetailSheet(stringResource(R.string.search_placeholder)) { navController.popBackStack() }
        viewModel.data.value.Loaded(viewModel::load) { categories ->
            categories.forEach { category ->
                Text(category.name.orEmpty(), Modifier.clickable {
                    // Reports the category before opening it, so each tap on a category, even the
                    // one already chosen, counts as a view and restarts its list from the first
                    // page.
                    telemetry.navigate(RouteBuilder(Destination.SEARCH_CATEGORYNAME).buildRoute(category.name.orEmpty(), ""), null)
                    viewModel.open(category)
                }.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (viewModel.category.value == category) AppTheme.colors.primary.primary else Color.Unspecified)
            }
        }
        // A failed page read shows through ManageError; its retry reopens the chosen category from
        // the first page, and does nothing if none is chosen.
        viewModel.error.value?.ManageError { viewModel.category.value?.let(viewModel::open) }
        LazyColumn {
            // Composing the last item asks for the next page; keyed by index, so each new last
            // index asks once, and more() ignores the call while a page is on its way or none is
            // left.
            itemsIndexed(viewModel.items) { index, item ->
                if (index == viewModel.items.lastIndex) LaunchedEffect(index) { viewModel.more() }
                Text(item.title.orEmpty(), Modifier.fillMaxWidth().clickable {
                    // Any type other than "video" or "gallery", null included, opens as news, with
                    // the title passed along.
                    when (item.type) {
                        "video" -> NavActions.openVideo(navController, item.id.orEmpty())
                        "gallery" -> NavActions.openGallery(navController, item.id.orEmpty())
                        else -> NavActions.openNews(navController, item.id.orEmpty(), item.title.orEmpty())
                    }
                }.padding(16.dp))
            }
        }
    }
}

/** A team (the route's "teamId" in its "source") and its squad in "competitionId", with the way to its stats. */
fun SourceRouteContent(
    navController: NavHostController,
    telemetry: ScreenTelemetry,
): RouteContent = {
    val viewModel = hiltViewModel<TeamDetailViewModel>()
    val primary = AppTheme.colors.primary.primary
    Column(Modifier.verticalScroll(rememberScrollState())) {
        DetailSheet((viewModel.data.value as? Result.Success)?.value?.first?.name.orEmpty()) { navController.popBackStack() }
        viewModel.data.value.Loaded(viewModel::load) { (team, squad) ->
            Picture(team.image?.url.orEmpty())
            // Name and colour go in URL-encoded so characters such as "#" and "/" stay within
            // their segment, in the order the pattern in addSecondaryDestinations reads them;
            // without a team colour the theme's primary is used with its alpha masked off, so ARGB
            // 0xFF1A2B3C formats as "#1A2B3C".
            TextButton(onClick = {
                // The team's own colour, else the app's.
                val color = team.colorAccent ?: "#%06X".format(0xFFFFFF and primary.toArgb())
                navController.navigate("${StatsSingleRoute.routeName}/${team.id}/${Uri.encode(team.name.orEmpty())}/${Uri.encode(color)}/${team.source}")
            }) { Text(stringResource(R.string.tab_stats)) }
            Text(stringResource(R.string.team_squad), Modifier.padding(16.dp), style = AppTheme.typography.title50)
            // A missing shirt number leaves a leading space that trim removes, so the row is just
            // the name.
            squad.forEach { Text("${it.shirtNumber ?: ""} ${it.name.orEmpty()}".trim(), Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
        }
    }
}

/** The routes beside the main ones: a team's stats (statsSingle, opened from its team detail). */
fun addSecondaryDestinations(navController: NavHostController, builder: NavGraphBuilder, telemetry: ScreenTelemetry) {
    builder.composable(
        route = "${StatsSingleRoute.routeName}/{teamId}/{teamName}/{colorAccentTeam}/{source}",
        arguments = StatsSingleRoute.navArguments,
    ) { entry ->
        val viewModel = hiltViewModel<TeamStatsViewModel>()
        // A missing colour argument, or one parseHexColor yields null for, leaves the stats in the
        // default text colour.
        val accent = entry.arguments?.getString("colorAccentTeam")?.parseHexColor() ?: Color.Unspecified
        Column {
            DetailSheet(entry.arguments?.getString("teamName").orEmpty()) { navController.popBackStack() }
            viewModel.data.value.Loaded(viewModel::load) { stats ->
                stats.forEach { Text("${it.name.orEmpty()}: ${it.value.orEmpty()}", Modifier.padding(horizontal = 16.dp, vertical = 2.dp), color = accent) }
            }
        }
    }
}
