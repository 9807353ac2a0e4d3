/*
 * Draws a CMS page from GenericScreenViewModel's pageState. A success with a page renders each
 * grid section under the branding's theme. A 403 failure asks for a brand code, and any other
 * failure goes to ManageError with a reload. A section becomes a tab pager or a module list, and
 * each module type goes to its own composable. A module that reports a failure is marked
 * UNAVAILABLE through ModuleStateStore, and Modules leaves out every module whose moduleStates
 * entry is UNAVAILABLE.
 */
package app.home.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.forms.FormScreen
import app.hero.HeroViewModel
import app.hero.variant.HeroVariantA
import app.hero.variant.HeroVariantC
import app.mapper.ShareAction
import app.modules.FormModule
import app.navargs.NavDestination.VideoRoute
import app.navigation2.ScreenTelemetry
import app.styles.overrides.ColorsOverrides
import app.styles.overrides.LocalColorsOverrides
import app.styles.overrides.OverrideSection
import buttons.NavActions
import com.laliga.maker.repositories.remote.dto.banner.BannerDto
import components.DetailSheet
import config.ApiEnvironment
import components.EmptyStateView
import content.CtaAction
import content.CtaPage
import content.GalleryDetail
import content.HeroVariant
import content.VideoItem
import errorhandling.ManageError
import links.ItemLink
import matches.MatchItem
import model.Grid
import model.GridType
import model.NewsItem
import modules.ModuleState
import page.ModuleConfig
import players.Squad
import result.Result
import retrofit2.HttpException
import standings.ClassificationTable
import tables.StatsClassificationTable
import tabs.TabState
import theme.AppColors
import theme.AppTheme
import theme.ThemeProvider
import ui.common.ImageView
import ui.competitionplayers.CompetitionPlayersSearchBar
import ui.competitionplayers.CompetitionPlayersTopBarActions
import ui.competitionplayers.CompetitionPlayersViewModel
import ya.BrandingModel
import za.AppActions
import java.net.HttpURLConnection

/**
 * The CMS page the view model loads: its sections in the page's branding colours, a tabbed section
 * as a pager, back when the page was opened from another screen. A locked page (refused, 403) offers
 * the brand code that unlocks it; any other failure its error and a reload.
 */
@Composable
fun GenericScreen(navController: NavController, telemetry: ScreenTelemetry, viewModel: GenericScreenViewModel = hiltViewModel()) {
    val state = viewModel.pageState.value
    // Only a failure whose cause is an HttpException with code 403 shows the brand-code form. Any
    // other failure, including one with no HTTP cause, goes to ManageError.
    when (val info = state.pageInfo) {
        is Result.Success -> {
            val page = info.value
            // A success holding no page means nothing to show: an empty state while loading,
            // otherwise nothing.
            if (page == null) {
                if (state.loading) EmptyStateView.Show()
                return
            }
            // Keyed by page, so the telemetry event fires once for each page value rather than on
            // every recomposition.
            LaunchedEffect(page) { TelemetryPageEvent(viewModel, telemetry, page)() }
            val branding = viewModel.branding
            // Without branding the app colours apply unchanged. With branding, the palette main
            // shades replace the primary colours.
            ThemeProvider(branding?.colors(AppTheme.colors) ?: AppTheme.colors) {
                // Descendants read the hero override through LocalColorsOverrides. Without
                // branding they get an empty ColorsOverrides.
                CompositionLocalProvider(LocalColorsOverrides provides (branding?.overrides(AppTheme.colors) ?: ColorsOverrides())) {
                    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                        // The title sheet with its back action shows only when there is an earlier
                        // back stack entry to return to.
                        if (navController.previousBackStackEntry != null) DetailSheet(page.title, PopBackStackLambda(navController))
                        page.sections.forEach { Section(it, viewModel, navController) }
                    }
                }
            }
        }
        is Result.Failure ->
            if ((info.error.cause as? HttpException)?.code() == HttpURLConnection.HTTP_FORBIDDEN) HiddenPageForm(viewModel)
            else info.error.ManageError(ReloadHandler(viewModel))
    }
}

@Composable
private fun Section(grid: Grid, viewModel: GenericScreenViewModel, navController: NavController) {
    // A TAB grid with no tabs falls back to its own modules list.
    if (grid.type == GridType.TAB && grid.tabs.isNotEmpty()) {
        // The pager's page count is read from the number of tabs.
        val pagerState = rememberPagerState { grid.tabs.size }
        val scope = rememberCoroutineScope()
        // Remembered per grid. A tab whose content is null renders an empty module list.
        val tabs = remember(grid) { TabState { Modules(grid.tabs[it].content?.modules.orEmpty(), viewModel, navController) } }
        PagerContent(tabs, pagerState, grid, viewModel, scope)(currentComposer, 0)
    } else {
        Modules(grid.modules, viewModel, navController)
    }
}

/** The types of module whose items ModuleItemsViewModel loads. */
private val listedTypes = setOf("news", "gallery", "video", "classification", "venue", "matches", "first_team_matches", "team_matches", "banner")

/** The modules, less those that reported nothing to show: the hero as a carousel, a form, else its title, sponsor and items. */
@Composable
private fun Modules(modules: List<ModuleConfig>, viewModel: GenericScreenViewModel, navController: NavController) {
    // hiltViewModel with no key gives the same instance to every Modules call under the same
    // owner. Every listed module shares it and looks its own items up by moduleId.
    val items = hiltViewModel<ModuleItemsViewModel>()
    Column(Modifier.fillMaxWidth()) {
        // A module with no state, or any state other than UNAVAILABLE, stays in the list.
        modules.filter { viewModel.moduleStates[it.moduleId] != ModuleState.UNAVAILABLE }.forEach { module ->
            if (module.type == "hero") {
                // The hero draws only its carousel, with no title or sponsor line above it.
                HeroModule(module, viewModel, navController)
                return@forEach
            }
            Text(module.title, Modifier.padding(16.dp, 8.dp), style = AppTheme.typography.title50, color = AppTheme.colors.neutral.text)
            // The sponsor line shows only when the settings name a sponsor.
            module.settings.sponsor?.name?.let {
                Text(it, Modifier.padding(horizontal = 16.dp), style = AppTheme.typography.body20, color = AppTheme.colors.neutral.secondary)
            }
            // A type that matches none of these branches still shows its title and sponsor, but no
            // content.
            when (module.type) {
                "form" -> FormModuleContent(module, viewModel)
                "players" -> PlayersModule(module, navController)
                "cta" -> CtaModule(module, navController)
                in listedTypes -> ItemsModule(module, viewModel, navController, items)
            }
        }
    }
}

@Composable
private fun ItemsModule(module: ModuleConfig, viewModel: GenericScreenViewModel, navController: NavController, items: ModuleItemsViewModel) {
    val uriHandler = LocalUriHandler.current
    // Loading reruns whenever the module config changes; the result appears in items.items under
    // the module's id.
    LaunchedEffect(module) { items.load(module) }
    // A null entry means no result yet, and nothing is drawn.
    when (val result = items.items[module.moduleId]) {
        is Result.Failure -> LaunchedEffect(module) { ModuleStateStore(viewModel, module)(ModuleState.UNAVAILABLE) }
        is Result.Success -> if (module.type == "classification") {
            // The source environment defaults to CLIENT when the preset names none. single()
            // requires exactly one item, and its value is cast to ClassificationTable, so any
            // other shape throws.
            val source = (module.preset.environment ?: ApiEnvironment.CLIENT).value()
            StatsClassificationTable(result.value.single().value as ClassificationTable, "", false) { _, _, teamId ->
                navController.navigate(NavActions.teamRoute(source, teamId, module.competition.competitionId))
            }
        } else result.value.forEach { item ->
            Column(Modifier.fillMaxWidth().clickable { open(module, navController, uriHandler, item.value) }.padding(16.dp, 6.dp)) {
                (item.value as? BannerDto)?.let { ImageView(it.image?.url.orEmpty(), Modifier.fillMaxWidth().height(120.dp), ContentScale.Crop) }
                // A banner item shows its image above the title; other items show the title only.
                Text(item.title, style = AppTheme.typography.body10b, color = AppTheme.colors.neutral.text)
                // The secondary text line is skipped when empty.
                if (item.text.isNotEmpty()) Text(item.text, style = AppTheme.typography.body20, color = AppTheme.colors.neutral.secondary)
            }
        }
        null -> Unit
    }
}

/** Opens item [value] of [module] through the module's click handler; a banner opens its URL. */
private fun open(module: ModuleConfig, navController: NavController, uriHandler: UriHandler, value: Any) {
    // value is cast by type: NewsItem for news, gallery and video, String for venue, BannerDto for
    // banner, and MatchItem for the other listed types. A value of another class throws
    // ClassCastException.
    when (module.type) {
        // A news module by category (read unsorted) and a latest-news one; their items open collapsed.
        "news" -> (if (module.preset.categories.isNullOrEmpty()) NewsActionHandler(navController, module)
            else NewsNavigationLambda(navController, module))(value as NewsItem, false)
        "gallery" -> ItemRouteNavigator(navController)(GalleryDetail((value as NewsItem).id))
        "video" -> NavigateToItemLambda(navController)(ItemLink(VideoRoute.routeName.orEmpty(), (value as NewsItem).id))
        "venue" -> VenueClickHandler(navController)(value as String)
        "banner" -> NavActions.openUrl(navController, uriHandler, (value as BannerDto).url.orEmpty())
        else -> when {
            // A non-empty pageId comes before the team handlers. For example, a team_matches
            // module with a pageId uses NavigateToMatchLambda, and only one without a pageId
            // reaches TeamMatchClickHandler.
            module.meta.pageId.isNotEmpty() -> NavigateToMatchLambda(navController, module)
            module.type == "first_team_matches" -> FirstTeamMatchClickHandler(module.teams, navController)
            module.type == "team_matches" -> TeamMatchClickHandler(module.teams, navController)
            else -> GamesItemClickHandler(navController, module)
        }(value as MatchItem)
    }
}

/** The squad of the module's source, narrowed by the search bar and the filters sheet; its search and filters actions; a player opens the player. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PlayersModule(module: ModuleConfig, navController: NavController,
                          players: CompetitionPlayersViewModel = hiltViewModel(key = module.moduleId)) {
    // Handed to the top bar actions, which receive the same sheetOpen state that opens the filters
    // sheet.
    val scope = rememberCoroutineScope()
    val sheetOpen = remember { mutableStateOf(false) }
    // The view model is keyed by moduleId, so two players modules keep separate squads. Loading
    // reruns when the module changes, using sourceId from the settings.
    LaunchedEffect(module) { players.load(module.preset, module.settings.string("sourceId")) }
    // A plain local rather than remembered state. It holds only what the callback below assigns,
    // and assigning it triggers no recomposition.
    var actions = emptyList<ShareAction>()
    CompetitionPlayersTopBarActions(players, module.preset, { actions = it }, scope, sheetOpen)
    // Only ShareAction.Item entries get an icon button; other kinds of action draw nothing here.
    Row { actions.filterIsInstance<ShareAction.Item>().forEach { IconButton(it.onClick) { it.icon() } } }
    if (players.isSearchOpen()) CompetitionPlayersSearchBar(players)
    // An empty environment setting sends a tapped player through PlayerNavigator. Any other value
    // goes through PlayerSourceNavigator with that environment.
    val environment = module.settings.string("environment")
    players.shownPlayers().forEach { player ->
        Text(player.name.orEmpty(), Modifier.fillMaxWidth().clickable {
            if (environment.isEmpty()) PlayerNavigator(navController, module, module.teams)(Squad(player.id.orEmpty()))
            else PlayerSourceNavigator(navController, module, module.teams)(Squad(player.id.orEmpty()), environment)
        }.padding(16.dp, 6.dp), style = AppTheme.typography.body10, color = AppTheme.colors.neutral.text)
    }
    // The sheet shows while sheetOpen is true, and dismissing it sets the flag back to false.
    if (sheetOpen.value) ModalBottomSheet(onDismissRequest = { sheetOpen.value = false }) {
        Text(stringResource(R.string.filters), Modifier.padding(16.dp), style = AppTheme.typography.title50)
        players.filters.value.forEach { filter ->
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(filter.title), style = AppTheme.typography.body10b)
                // Each option is an (id, name) pair. Tapping a chip stores its id as the filter's
                // chosen value, so each filter holds one choice at a time.
                filter.options.forEach { (id, name) ->
                    FilterChip(filter.chosen.value == id, { filter.chosen.value = id }, { Text(name.orEmpty()) }, Modifier.padding(start = 8.dp))
                }
            }
        }
        // Clearing every filter is left to the view model.
        TextButton(onClick = players::clearFilters) { Text(stringResource(R.string.filters_clear)) }
    }
}

/** The call to action: a page or a URL. */
@Composable
private fun CtaModule(module: ModuleConfig, navController: NavController) {
    val uriHandler = LocalUriHandler.current
    val settings = module.settings
    // All four values are read from the settings as strings. The same text labels the button and
    // names the page of the action.
    TextButton(onClick = {
        CtaActionHandler(navController, uriHandler)(CtaAction(settings.string("type"), CtaPage(settings.string("pageId"), settings.string("text")), settings.string("url")))
    }) { Text(settings.string("text")) }
}

/** The form's questions and send (FormScreen), its messages in a snackbar of its own. */
@Composable
private fun FormModuleContent(module: ModuleConfig, viewModel: GenericScreenViewModel) {
    // Each form module gets a host of its own, remembered so queued messages survive
    // recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val settings = module.settings
    // An empty successMessage becomes null, so FormScreen falls back to its default sent text.
    // Each flag counts only when its setting is the boolean true; the text "true" gives false.
    // When FormScreen reports the form unavailable, offline or outside its dates, the module is
    // marked UNAVAILABLE and dropped from the list.
    FormScreen(
        module = FormModule(module.moduleId, settings.values, settings.string("successMessage").ifEmpty { null }, settings.string("startDate"),
            settings.string("endDate"), settings.values["maxResponsesReached"] == true, settings.values["hideWhenMaxReached"] == true),
        preset = module.preset,
        isErrorOrEmptyModule = { ModuleStateStore(viewModel, module)(ModuleState.UNAVAILABLE) },
        snackbarHostState = snackbarHostState,
    )
    // Placed after the form in the same column, so the form's messages appear below it.
    SnackbarHost(snackbarHostState)
}

@Composable
private fun HeroModule(module: ModuleConfig, viewModel: GenericScreenViewModel, navController: NavController, hero: HeroViewModel = hiltViewModel()) {
    val uriHandler = LocalUriHandler.current
    // Nothing is drawn while hero is still null. A failure marks the module UNAVAILABLE once for
    // each module value.
    when (val result = hero.hero.value) {
        is Result.Success -> {
            val config = result.value
            val onVideoClick: (VideoItem) -> Unit = { NavActions.openVideo(navController, it.id) }
            // Only variant C uses HeroVariantC. Every other variant, including the A fallback for
            // an unknown name, uses HeroVariantA with the same arguments.
            if (config.variant == HeroVariant.C) {
                HeroVariantC(config.items, onVideoClick, ItemNavigator(navController), NewsLinkHandler(navController, module),
                    CtaActionHandler(navController, uriHandler), MatchClickHandler(navController), VenueClickHandler(navController),
                    config.variant, AppActions(), hero, config.contentDirection, config.contentAlignment, config.fontSize)
            } else {
                HeroVariantA(config.items, onVideoClick, ItemNavigator(navController), NewsLinkHandler(navController, module),
                    CtaActionHandler(navController, uriHandler), MatchClickHandler(navController), VenueClickHandler(navController),
                    config.variant, AppActions(), hero, config.contentDirection, config.contentAlignment, config.fontSize)
            }
        }
        is Result.Failure -> LaunchedEffect(module) { ModuleStateStore(viewModel, module)(ModuleState.UNAVAILABLE) }
        null -> Unit
    }
}

@Composable
private fun HiddenPageForm(viewModel: GenericScreenViewModel) {
    // Remembered without a key, so the typed code lasts only while this form stays in composition.
    val code = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.page_unavailable), style = AppTheme.typography.title50)
        OutlinedTextField(code.value, { code.value = it }, label = { Text(stringResource(R.string.brand_code)) })
        // The wrong-code line shows while the view model's hasHiddenPageError is true.
        if (viewModel.hasHiddenPageError.value) Text(stringResource(R.string.wrong_brand_code), color = AppTheme.colors.accent.primary)
        // The code goes to getHiddenPage exactly as typed, with no trimming.
        TextButton(onClick = { viewModel.getHiddenPage(code.value) }) { Text(stringResource(R.string.unlock)) }
        // Reload is offered next to unlock, using the same handler as the error view.
        TextButton(onClick = ReloadHandler(viewModel)) { Text(stringResource(R.string.reload)) }
    }
}

/** [colors] with the branding's main shade of each palette (its color50) in place of the primary colours. */
private fun BrandingModel.colors(colors: AppColors): AppColors = colors.copy(
    primary = colors.primary.copy(primary = palette.color50 ?: colors.primary.primary),
    secondary = colors.secondary.copy(primary = secondary.color50 ?: colors.secondary.primary),
    accent = colors.accent.copy(primary = accentPalette.color50 ?: colors.accent.primary),
    neutral = colors.neutral.copy(primary = neutralPalette.color50 ?: colors.neutral.primary),
)

/** The branding's hero: on its brand palette's deepest shade (color100), in its lightest (color10). */
private fun BrandingModel.overrides(colors: AppColors) = ColorsOverrides(mapOf(OverrideSection.HERO to colors.copy(
    primary = colors.primary.copy(background = palette.color100 ?: colors.primary.background, text = palette.color10 ?: colors.primary.text))))
