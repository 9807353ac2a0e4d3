/*
 * Declares every navigation destination of the app as one sealed hierarchy. Each destination pairs
 * a route name string with the typed argument list that androidx.navigation uses to parse and type
 * that destination's arguments. Named destinations are singleton objects whose argument lists are
 * built once when the object is first used. The placeholder classes pass no name and no arguments.
 * Argument lists come from ActionList.of when a route has one argument and from ActionList.ofAll
 * when it has several, and the base class turns a missing list into an empty one. Nothing here
 * changes after construction.
 */
package app.navargs

import util.ActionList
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * routeName is nullable because the placeholder routes pass null, so anything reading it has to
 * handle null; their null argument list reads as empty. Being sealed, every destination is
 * declared here, so a when over it can be exhaustive.
 */
sealed class NavDestination(val routeName: String?, navArguments: List<NamedNavArgument>?) {
    /**
     * Readers never have to handle null here. Each EmptyRoute class passes null and ends up with
     * an empty list of size 0, while GenericRoute, for example, keeps its two entries.
     */
    val navArguments: List<NamedNavArgument> = navArguments.orEmpty()

    /**
     * Placeholder with a null route name and no arguments. The constructor is protected and the
     * class is final, so only code inside the class itself can construct it; the other EmptyRoute
     * classes follow the same pattern.
     */
    class EmptyRouteA protected constructor() : NavDestination(null, null)

    object AccountActionsUenoRoute : NavDestination(
        routeName = "accountActionsUeno",
        navArguments = ActionList.of(
            navArgument("accountActionType") {
                // With nullable = false and no default value set, accountActionType is a required
                // argument of this destination.
                type = NavType.StringType
                nullable = false
            }
        )
    )

    class EmptyRouteB protected constructor() : NavDestination(null, null)

    object ConsentsProfileRoute : NavDestination(
        routeName = "consentsProfile",
        navArguments = ActionList.ofAll(
            navArgument("isFirstApp") {
                // Boolean arguments stay non-nullable throughout this file. NavType.BoolType does
                // not allow null, and the Navigation argument builder throws if nullable is set to
                // true on it.
                type = NavType.BoolType
                nullable = false
            },
            navArgument("adIdChangedEnabled") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    object RalriVelRoute : NavDestination(
        routeName = "ralriVel",
        navArguments = ActionList.of(
            navArgument("showedBottomSheet") {
                // showedBottomSheet is the only argument of ralriVel and is a nullable string, so
                // this destination accepts a null value for it.
                type = NavType.StringType
                nullable = true
            }
        )
    )

    object MyTicketsRoute : NavDestination(
        routeName = "myTickets",
        navArguments = ActionList.of(
            navArgument("idRalriVel") {
                // The key idRalriVel is also declared by EditPersonalDataRalriVelRoute, so
                // renaming it means changing both routes and every place that reads it.
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object EditPersonalDataRalriVelRoute : NavDestination(
        routeName = "editPersonalDataRalriVel",
        navArguments = ActionList.ofAll(
            navArgument("idRalriVel") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("documentNumber") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    class EmptyRouteC protected constructor() : NavDestination(null, null)

    class EmptyRouteD protected constructor() : NavDestination(null, null)

    class EmptyRouteE protected constructor() : NavDestination(null, null)

    class EmptyRouteF protected constructor() : NavDestination(null, null)

    object GalleryDetailRoute : NavDestination(
        routeName = "galleryDetail",
        navArguments = ActionList.of(
            navArgument("galleryId") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object LayoutScreenRoute : NavDestination(
        routeName = "layoutScreen",
        navArguments = ActionList.ofAll(
            navArgument("layoutType") {
                // All six arguments of layoutScreen are nullable strings, so none of them is
                // required. VenueLayoutScreenRoute declares the same six keys, in the same order,
                // with the same settings.
                type = NavType.StringType
                nullable = true
            },
            navArgument("itemId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("teamId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("competitionId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("source") {
                // source is nullable here but non-null in StatsSingleRoute and
                // TeamDetailSingleRoute. Nullability is therefore set per destination, not per key
                // name.
                type = NavType.StringType
                nullable = true
            },
            navArgument("initialTab") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    object GenericRoute : NavDestination(
        routeName = "generic",
        navArguments = ActionList.ofAll(
            navArgument("pageId") {
                // pageId is a required string and tabBar a required Boolean, giving generic
                // exactly two entries.
                type = NavType.StringType
                nullable = false
            },
            navArgument("tabBar") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    class EmptyRouteG protected constructor() : NavDestination(null, null)

    object LegalBasesRoute : NavDestination(
        routeName = "legalBases",
        navArguments = ActionList.of(
            navArgument("predictionId") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    class EmptyRouteH protected constructor() : NavDestination(null, null)

    /**
     * loginDruid declares the same two required Boolean keys, in the same order, as LoginDspRoute.
     * LoginUenoRoute and LoginUnidyRoute take only isRegisterClick.
     */
    object LoginDruidRoute : NavDestination(
        routeName = "loginDruid",
        navArguments = ActionList.ofAll(
            navArgument("isDeleteAccount") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isRegisterClick") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    class EmptyRouteI protected constructor() : NavDestination(null, null)

    object LoginDspRoute : NavDestination(
        routeName = "loginDsp",
        navArguments = ActionList.ofAll(
            navArgument("isDeleteAccount") {
                type = NavType.BoolType
                nullable = false
            },
            navArgument("isRegisterClick") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    object LoginUenoRoute : NavDestination(
        routeName = "loginUeno",
        navArguments = ActionList.of(
            navArgument("isRegisterClick") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    object LoginUnidyRoute : NavDestination(
        routeName = "loginUnidy",
        navArguments = ActionList.of(
            navArgument("isRegisterClick") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    class EmptyRouteJ protected constructor() : NavDestination(null, null)

    class EmptyRouteK protected constructor() : NavDestination(null, null)

    object NewsRoute : NavDestination(
        routeName = "news",
        navArguments = ActionList.ofAll(
            navArgument("newsId") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("variant") {
                // variant is the one optional argument of news, while newsId stays required.
                type = NavType.StringType
                nullable = true
            }
        )
    )

    class EmptyRouteL protected constructor() : NavDestination(null, null)

    class EmptyRouteM protected constructor() : NavDestination(null, null)

    object PlayerDetailRoute : NavDestination(
        routeName = "playerDetail",
        navArguments = ActionList.ofAll(
            navArgument("playerId") {
                // A required string playerId is combined with a required Boolean isListPlayers.
                // The Boolean must also stay non-nullable because of its type.
                type = NavType.StringType
                nullable = false
            },
            navArgument("isListPlayers") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

    class EmptyRouteN protected constructor() : NavDestination(null, null)

    class EmptyRouteO protected constructor() : NavDestination(null, null)

    object ProfileUnidyRoute : NavDestination(
        routeName = "profileUnidy",
        navArguments = ActionList.of(
            navArgument("actionType") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    class EmptyRouteP protected constructor() : NavDestination(null, null)

    class EmptyRouteQ protected constructor() : NavDestination(null, null)

    /**
     * The route string is sportsAllianceWebViewScreen, which is not the object name with the Route
     * suffix removed. Anything that matches routes must use this string.
     */
    object SportsAllianceWebViewRoute : NavDestination(
        routeName = "sportsAllianceWebViewScreen",
        navArguments = ActionList.of(
            navArgument("destinationUrl") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object StatsSingleRoute : NavDestination(
        routeName = "statsSingle",
        navArguments = ActionList.ofAll(
            navArgument("teamId") {
                // All four string arguments of statsSingle are required. teamId and
                // competitionId-like keys that are optional in the layout routes are mandatory
                // here.
                type = NavType.StringType
                nullable = false
            },
            navArgument("teamName") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("colorAccentTeam") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("source") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object TeamDetailSingleRoute : NavDestination(
        routeName = "teamDetailSingle",
        navArguments = ActionList.ofAll(
            navArgument("source") {
                // The order here is source, teamId, competitionId, unlike StatsSingleRoute where
                // teamId comes first. The values are read by key name, so the order of declaration
                // does not decide which value is which.
                type = NavType.StringType
                nullable = false
            },
            navArgument("teamId") {
                type = NavType.StringType
                nullable = false
            },
            navArgument("competitionId") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object TicketDetailRoute : NavDestination(
        routeName = "ticketDetail",
        navArguments = ActionList.ofAll(
            navArgument("ralriVelId") {
                // MyTicketsRoute and EditPersonalDataRalriVelRoute use the key "idRalriVel";
                // this route reads only "ralriVelId".
                type = NavType.StringType
                nullable = false
            },
            navArgument("ticketId") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    class EmptyRouteR protected constructor() : NavDestination(null, null)

    object VenueLayoutScreenRoute : NavDestination(
        routeName = "venueLayoutScreen",
        navArguments = ActionList.ofAll(
            navArgument("layoutType") {
                // The six optional keys mirror LayoutScreenRoute exactly. A change to one of these
                // lists usually has to be checked against the other.
                type = NavType.StringType
                nullable = true
            },
            navArgument("itemId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("teamId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("competitionId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("source") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("initialTab") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    object VideoRoute : NavDestination(
        routeName = "video",
        navArguments = ActionList.of(
            navArgument("videoId") {
                type = NavType.StringType
                nullable = false
            }
        )
    )

    object WebViewModuleRoute : NavDestination(
        routeName = "webviewmodule",
        navArguments = ActionList.ofAll(
            navArgument("url") {
                // The route string is all lower case, webviewmodule. title is the only optional
                // argument; url and the Boolean isLinkFromNavbar are required.
                type = NavType.StringType
                nullable = false
            },
            navArgument("title") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("isLinkFromNavbar") {
                type = NavType.BoolType
                nullable = false
            }
        )
    )

}
