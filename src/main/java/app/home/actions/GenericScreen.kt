package app.home.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.hero.HeroViewModel
import app.hero.variant.HeroVariantA
import app.hero.variant.HeroVariantC
import app.navigation2.GalleryNavigator
import buttons.NavActions
import com.laliga.maker.repositories.remote.dto.config.BrandingsDto
import components.EmptyStateView
import content.HeroVariant
import content.RalriVelTicketsContent
import model.Grid
import model.GridType
import modules.ModuleState
import page.ModuleConfig
import result.Result
import tabs.TabState
import theme.AppColors
import theme.AppTheme
import theme.ThemeProvider
import za.AppActions

/**
 * The CMS page the view model loads: its sections in the page's branding colours, a tabbed section
 * as a pager. A page that can't be loaded offers the brand code that unlocks a hidden page, and a reload.
 */
@Composable
fun GenericScreen(navController: NavController, telemetry: GalleryNavigator, viewModel: GenericScreenViewModel = hiltViewModel()) {
    val state = viewModel.pageState.value
    when (val info = state.pageInfo) {
        is Result.Success -> {
            val page = info.value
            if (page == null) {
                if (state.loading) EmptyStateView.Show()
                return
            }
            LaunchedEffect(page) { TelemetryPageEvent(viewModel, telemetry, page)() }
            ThemeProvider(viewModel.pageData?.applyTo(AppTheme.colors) ?: AppTheme.colors) {
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    page.sections.forEach { Section(it, viewModel, navController) }
                }
            }
        }
        is Result.Failure -> HiddenPageForm(viewModel)
    }
}

@Composable
private fun Section(grid: Grid, viewModel: GenericScreenViewModel, navController: NavController) {
    if (grid.type == GridType.TAB && grid.tabs.isNotEmpty()) {
        val pagerState = rememberPagerState { grid.tabs.size }
        val scope = rememberCoroutineScope()
        val tabs = remember(grid) { TabState { Modules(grid.tabs[it].content?.modules.orEmpty(), viewModel, navController) } }
        PagerContent(tabs, pagerState, grid, viewModel, scope)(currentComposer, 0)
    } else {
        Modules(grid.modules, viewModel, navController)
    }
}

/** The modules, less those that reported nothing to show: each its title and its sponsor, the hero as a carousel. */
@Composable
private fun Modules(modules: List<ModuleConfig>, viewModel: GenericScreenViewModel, navController: NavController) {
    Column(Modifier.fillMaxWidth()) {
        modules.filter { viewModel.moduleStates[it.moduleId] != ModuleState.UNAVAILABLE }.forEach { module ->
            if (module.type == "hero") {
                HeroModule(module, viewModel, navController)
            } else {
                val venueId = module.settings.string("venueId")
                Text(module.title, Modifier.padding(16.dp, 8.dp).clickable(enabled = venueId.isNotEmpty()) {
                    VenueClickHandler(navController)(venueId)
                }, style = AppTheme.typography.title50, color = AppTheme.colors.neutral.text)
                module.settings.sponsor?.name?.let {
                    Text(it, Modifier.padding(horizontal = 16.dp), style = AppTheme.typography.body20, color = AppTheme.colors.neutral.secondary)
                }
            }
        }
    }
}

@Composable
private fun HeroModule(module: ModuleConfig, viewModel: GenericScreenViewModel, navController: NavController, hero: HeroViewModel = hiltViewModel()) {
    val uriHandler = LocalUriHandler.current
    when (val result = hero.hero.value) {
        is Result.Success -> {
            val config = result.value
            val onVideoClick: (RalriVelTicketsContent) -> Unit = { NavActions.openVideo(navController, it.id) }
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
    val code = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.page_unavailable), style = AppTheme.typography.title50)
        OutlinedTextField(code.value, { code.value = it }, label = { Text(stringResource(R.string.brand_code)) })
        if (viewModel.hasHiddenPageError.value) Text(stringResource(R.string.wrong_brand_code), color = AppTheme.colors.accent.primary)
        TextButton(onClick = { viewModel.getHiddenPage(code.value) }) { Text(stringResource(R.string.unlock)) }
        TextButton(onClick = ReloadHandler(viewModel)) { Text(stringResource(R.string.reload)) }
    }
}

/** [colors] with the branding's main shade of each palette (its color50) in place of the primary colours. */
private fun BrandingsDto.applyTo(colors: AppColors): AppColors {
    fun String?.or(fallback: Color) = this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: fallback
    return colors.copy(
        primary = colors.primary.copy(primary = palette?.brand?.color50.or(colors.primary.primary)),
        secondary = colors.secondary.copy(primary = palette?.secondary?.color50.or(colors.secondary.primary)),
        accent = colors.accent.copy(primary = palette?.accent?.color50.or(colors.accent.primary)),
        neutral = colors.neutral.copy(primary = palette?.neutralApp?.color50.or(colors.neutral.primary)),
    )
}
