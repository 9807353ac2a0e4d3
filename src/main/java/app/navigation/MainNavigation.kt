/*
 * Builds the app's single navigation graph: one NavHost, starting at the route "loading", whose
 * builder registers fixed routes, four groups added by helper functions, and the login and profile
 * routes chosen from the entries that loginManager reports. Each composable call pairs a route
 * pattern (and, where present, typed arguments from the destination's navArguments) with a content
 * lambda produced by a matching RouteContent function. The shared objects passed in
 * (navController, snackbarHostState, telemetry, loginManager and the callbacks) are handed to
 * those functions, so every screen drives the same controller and snackbar host. The graph's
 * contents are decided when the builder runs.
 */
package app.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navargs.NavDestination.*
import app.listener.Listener
import app.navigation2.ScreenTelemetry
import t8.NavEntry
import t8.NavState
import za.AppActions

/**
 * Each RouteContent call below runs while the graph is being built, not on each navigation,
 * because its result is passed as the content lambda. marketingCloud reaches only the
 * notifications screen. startService reaches only the home and two layout screens. config is read
 * by the config helper and once more for its feature flag.
 */
@Composable
fun CreateMainNavigation(
    telemetry: ScreenTelemetry,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    config: AppActions,
    marketingCloud: Listener,
    loginManager: NavState,
    startService: () -> Unit,
    showLoginSheet: () -> Unit,
    showSignUpDialog: () -> Unit
) {
    // Navigation requires a destination whose route equals "loading" to exist in this graph; none
    // of the composable calls written out in this function registers that route.
    NavHost(
        navController = navController,
        startDestination = "loading"
    ) {
        // Home route with optional page id and tab
        composable(
            route = "${GenericRoute.routeName}/{pageId}?{tabBar}",
            content = HomeRouteContent(
                telemetry,
                navController,
                snackbarHostState,
                loginManager,
                startService,
                showLoginSheet,
                showSignUpDialog
            )
        )
        // Passing this, the NavGraphBuilder receiver, lets the helper add routes to the same
        // graph; the helpers take it in different argument positions, so keep their orders when
        // editing calls.
        addPrimaryDestinations(
            navController,
            this,
            telemetry
        )
        // More route
        composable(
            route = "more",
            content = MoreRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                showLoginSheet
            )
        )
        // News routes
        composable(
            route = "${NewsRoute.routeName}/?newsId={newsId}/?variant={variant}",
            arguments = NewsRoute.navArguments,
            content = NewsRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                showLoginSheet,
                showSignUpDialog
            )
        )
        // Gallery routes
        composable(
            route = "${GalleryDetailRoute.routeName}/?galleryId={galleryId}",
            arguments = GalleryDetailRoute.navArguments,
            content = GalleryRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                showSignUpDialog,
                showLoginSheet
            )
        )
        // Video routes
        composable(
            route = "${VideoRoute.routeName}/?videoId={videoId}",
            arguments = VideoRoute.navArguments,
            content = VideoRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                showLoginSheet,
                showSignUpDialog
            )
        )
        // Player routes
        composable(
            route = "${PlayerDetailRoute.routeName}/{playerId}/{isListPlayers}/{source}/{variant}",
            arguments = PlayerDetailRoute.navArguments,
            content = PlayerRouteContent(
                navController,
                telemetry
            )
        )
        // This is the only helper that receives config, so routes that depend on AppActions are
        // registered there rather than inline here.
        addConfigDestinations(
            this,
            telemetry,
            navController,
            config
        )
        // Digital pass route
        composable(
            route = "${RalriVelRoute.routeName}/?{action}",
            arguments = RalriVelRoute.navArguments,
            content = ActionRouteContent(
                snackbarHostState,
                navController,
                telemetry
            )
        )
        // Layout screen route
        val featuresEnabled = config.features.enabled
        // The layout route and the venue layout route below share the same six named placeholders
        // but map to different routeName prefixes and different content functions.
        // featuresEnabled, read once above, is passed to both and to the user predictions screen.
        composable(
            route = "${LayoutScreenRoute.routeName}/?layoutType={layoutType}/?itemId={itemId}/?teamId={teamId}/?competitionId={competitionId}/?source={source}/?initialTab={initialTab}",
            arguments = LayoutScreenRoute.navArguments,
            content = LayoutRouteContent(
                telemetry,
                navController,
                snackbarHostState,
                loginManager,
                startService,
                featuresEnabled,
                showLoginSheet,
                showSignUpDialog
            )
        )
        // Venue layout screen route
        composable(
            route = "${VenueLayoutScreenRoute.routeName}/?layoutType={layoutType}/?itemId={itemId}/?teamId={teamId}/?competitionId={competitionId}/?source={source}/?initialTab={initialTab}",
            arguments = VenueLayoutScreenRoute.navArguments,
            content = ItemRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                startService,
                showLoginSheet,
                featuresEnabled
            )
        )
        // Search route
        composable(
            route = "search",
            content = SearchRouteContent(
                navController,
                telemetry
            )
        )
        // Notifications route
        composable(
            route = "notifications",
            content = NotificationsRouteContent(
                marketingCloud,
                telemetry,
                snackbarHostState,
                navController
            )
        )
        // Placed after the notifications route; each helper adds to the graph at its point in this
        // sequence.
        addSecondaryDestinations(
            navController,
            this,
            telemetry
        )
        // Favourites route
        composable(
            route = "favourites",
            content = FavouritesRouteContent(navController, telemetry)
        )
        // Onboarding and follow interests routes
        composable(
            route = "onBoarding",
            content = OnBoardingRouteContent(navController)
        )
        // The favourite team, favourite player and interests screens get only the snackbar host
        // and the controller, no telemetry, unlike most routes.
        composable(
            route = "favouriteTeam",
            content = FavouriteTeamRouteContent(snackbarHostState, navController)
        )
        // The route is a fixed string with no arguments, so navigating needs the exact text
        // "favouritePlayer".
        composable(
            route = "favouritePlayer",
            content = FavouritePlayerRouteContent(snackbarHostState, navController)
        )
        // Same shape as the two routes above: a plain route with no arguments, so the default
        // empty argument list applies.
        composable(
            route = "interests",
            content = InterestsRouteContent(snackbarHostState, navController)
        )
        // Team detail route
        composable(
            route = "${TeamDetailSingleRoute.routeName}/?source={source}/?teamId={teamId}/?competitionId={competitionId}",
            arguments = TeamDetailSingleRoute.navArguments,
            content = SourceRouteContent(
                navController,
                telemetry
            )
        )
        // Predictions route
        composable(
            route = "${LegalBasesRoute.routeName}/{predictionId}",
            arguments = LegalBasesRoute.navArguments,
            content = PredictionRouteContent(navController)
        )
        // Edit personal data digital pass route
        composable(
            route = "${EditPersonalDataRalriVelRoute.routeName}/{idRalriVel}/{documentNumber}",
            arguments = EditPersonalDataRalriVelRoute.navArguments,
            content = RalriVelRouteContent(
                snackbarHostState,
                navController
            )
        )
        // My Tickets Route
        composable(
            route = "${MyTicketsRoute.routeName}/{idRalriVel}",
            arguments = MyTicketsRoute.navArguments,
            content = RalriVelListRouteContent(
                snackbarHostState,
                navController
            )
        )
        // User predictions route
        composable(
            route = "userPredictions",
            arguments = emptyList(),
            content = UserPredictionsRouteContent(
                snackbarHostState,
                navController,
                telemetry,
                loginManager,
                showLoginSheet,
                showSignUpDialog,
                featuresEnabled
            )
        )
        // Account route
        composable(
            route = "account",
            arguments = emptyList(),
            content = AccountRouteContent(
                snackbarHostState,
                navController,
                loginManager
            )
        )
        // Ticket detail route with digital pass id and ticket id
        composable(
            route = "${TicketDetailRoute.routeName}/{ralriVelId}/{ticketId}",
            arguments = TicketDetailRoute.navArguments,
            content = RalriVelTicketRouteContent(
                snackbarHostState,
                navController
            )
        )
        // Only entries present in this list when the builder runs add login, consent and profile
        // routes; an entry with no branch below falls to else and adds nothing. A route whose
        // entry is absent cannot be navigated to.
        loginManager.navEntries().value.forEach { entry ->
            when (entry) {
                // The literal text before each placeholder is part of the pattern, so a valid
                // target looks like routeName/isDeleteAccount=false/isRegisterClick=true, with
                // values parsed by LoginDruidRoute.navArguments.
                NavEntry.LOGINDRUID -> {
                    composable(
                        route = "${LoginDruidRoute.routeName}/isDeleteAccount={isDeleteAccount}/isRegisterClick={isRegisterClick}",
                        arguments = LoginDruidRoute.navArguments,
                        content = LoginDruidRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager
                        )
                    )
                }
                // Same pattern as the branch above under LoginDspRoute's name, but this content
                // function is not given loginManager.
                NavEntry.LOGINDSP -> {
                    composable(
                        route = "${LoginDspRoute.routeName}/isDeleteAccount={isDeleteAccount}/isRegisterClick={isRegisterClick}",
                        arguments = LoginDspRoute.navArguments,
                        content = LoginDspRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                }
                // This branch and the next both register the plain route "privacyPolicy", so which
                // privacy screen that route shows depends on which of the two entries the list
                // contains.
                NavEntry.LEGALCONDITIONSDRUID -> {
                    composable(
                        route = "privacyPolicy",
                        content = PrivacyPolicyDruidRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager
                        )
                    )
                }
                // Matches the route of the branch above; only the content function differs.
                NavEntry.LEGALCONDITIONSDSP -> {
                    composable(
                        route = "privacyPolicy",
                        content = PrivacyPolicyDspRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager
                        )
                    )
                }
                // Shares ConsentsProfileRoute's route and arguments with the next branch, so a
                // target such as routeName/true/false fills isFirstApp=true and
                // adIdChangedEnabled=false for whichever consent screen is registered.
                NavEntry.CONSENTSDSP -> {
                    composable(
                        route = "${ConsentsProfileRoute.routeName}/{isFirstApp}/{adIdChangedEnabled}",
                        arguments = ConsentsProfileRoute.navArguments,
                        content = ConsentDspRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager,
                            showLoginSheet
                        )
                    )
                }
                // Same route string as the branch above, so the entries in the list decide which
                // consent screen answers it.
                NavEntry.CONSENTSDRUID -> {
                    composable(
                        route = "${ConsentsProfileRoute.routeName}/{isFirstApp}/{adIdChangedEnabled}",
                        arguments = ConsentsProfileRoute.navArguments,
                        content = ConsentDruidRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager,
                            showLoginSheet
                        )
                    )
                }
                // These two entries share one branch and also get the editProfile route, unlike
                // the profile entries in the next branch.
                NavEntry.PROFILEDSP, NavEntry.PROFILEUNIDY -> {
                    // If the list holds more than one of the profile entries handled by this
                    // branch and the next two, this helper runs once for each of them.
                    addProfileDestinations(
                        this,
                        telemetry,
                        snackbarHostState,
                        navController,
                        loginManager,
                        showLoginSheet
                    )
                    // editProfile exists in the graph only when PROFILEDSP or PROFILEUNIDY is in
                    // the list; it passes no loginManager.
                    composable(
                        route = "editProfile",
                        content = EditProfileRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                }
                // These entries get the shared profile routes from the helper but no editProfile
                // route.
                NavEntry.PROFILEDRUID, NavEntry.PROFILEUENO -> {
                    addProfileDestinations(
                        this,
                        telemetry,
                        snackbarHostState,
                        navController,
                        loginManager,
                        showLoginSheet
                    )
                }
                // A fixed route with an explicitly empty argument list, matching only the exact
                // text "signInSportsAlliance".
                NavEntry.LOGINALLIANCE -> {
                    composable(
                        route = "signInSportsAlliance",
                        arguments = emptyList(),
                        content = SportsAllianceSignInRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                }
                // destinationUrl fills a single path segment, so a URL containing "/" matches this
                // pattern only if it is encoded before being put into the route.
                NavEntry.PROFILEALLIANCE -> {
                    composable(
                        route = "${SportsAllianceWebViewRoute.routeName}/{destinationUrl}",
                        arguments = SportsAllianceWebViewRoute.navArguments,
                        content = AllianceProfileRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                    // Unlike the PROFILEDSP branch, the web view route is registered before the
                    // helper's profile routes, and no editProfile route is added.
                    addProfileDestinations(
                        this,
                        telemetry,
                        snackbarHostState,
                        navController,
                        loginManager,
                        showLoginSheet
                    )
                }
                // This login route carries only isRegisterClick, so a target looks like
                // routeName/isRegisterClick=true with no isDeleteAccount segment.
                NavEntry.LOGINUENO -> {
                    composable(
                        route = "${LoginUenoRoute.routeName}/isRegisterClick={isRegisterClick}",
                        arguments = LoginUenoRoute.navArguments,
                        content = LoginUenoRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager
                        )
                    )
                }

                // This entry registers two routes: the login screen, and the account action screen
                // keyed by actionType.
                NavEntry.LOGINUNIDY -> {
                    composable(
                        route = "${LoginUnidyRoute.routeName}/isRegisterClick={isRegisterClick}",
                        arguments = LoginUnidyRoute.navArguments,
                        content = LoginUnidyRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                    // The account action route is available only while LOGINUNIDY is in the list,
                    // even though it is named for ProfileUnidyRoute.
                    composable(
                        route = "${ProfileUnidyRoute.routeName}/{actionType}",
                        arguments = ProfileUnidyRoute.navArguments,
                        content = AccountActionRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry
                        )
                    )
                }
                // accountActionType comes from a single path segment, so a target is routeName
                // followed by one segment such as routeName/delete, parsed by
                // AccountActionsUenoRoute.navArguments.
                NavEntry.PROFILEACTIONSUENO -> {
                    composable(
                        route = "${AccountActionsUenoRoute.routeName}/{accountActionType}",
                        arguments = AccountActionsUenoRoute.navArguments,
                        content = AccountActionUenoRouteContent(
                            snackbarHostState,
                            navController,
                            telemetry,
                            loginManager
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
