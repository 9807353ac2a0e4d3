/*
 * Maps a fixed Destination to a Route of path segments, slugifying up to two caller arguments
 * before inserting them. Both buildRoute and buildDefaultRoute go through the same when over the
 * destination.
 */
package app.navigation2

import java.text.Normalizer
import screens.Destination
import routes.Route

class RouteBuilder(private val screen: Destination) {

    /**
     * Compiled once per builder and reused by each slugify call.
     */
    private val diacriticsPattern = Regex("\\p{InCombiningDiacriticalMarks}+")

    // Removes spaces, dashes, underscores and diacritics and lowercases the rest.
    fun slugify(name: String): String {
        // NFD splits "É" into "E" plus a combining accent, so "Équipe_A" ends as "equipea" once
        // the underscore and the accent mark are removed.
        return Normalizer.normalize(name, Normalizer.Form.NFD)
            .replace(" ", "")
            .replace("-", "")
            .replace("_", "")
            .lowercase()
            .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            .replace(diacriticsPattern, "")

    }
    fun buildDefaultRoute(): Route {
        // Suits destinations whose route takes no argument; argument-based destinations receive
        // empty strings in their segments.
        return buildRoute("", "")
    }

    fun buildRoute(argument: String, argument2: String): Route {
        // Empty strings pass through as they are, and only non-empty arguments are slugified.
        val arg = if (argument.isNotEmpty()) slugify(argument) else argument
        val arg2 = if (argument2.isNotEmpty()) slugify(argument2) else argument2

        // Destinations not listed fall to the else branch and yield a Route built with no
        // arguments.
        return when (screen) {
            // Parameterless listing screens use the destination's own string form as their single
            // segment.
            Destination.SPLASH -> Route(screen.toString())
            Destination.HOME -> Route(screen.toString())
            Destination.NEWS -> Route(screen.toString())
            // The slug is appended to "category" with no separator, so the argument "First Team"
            // gives the segments "news" and "categoryfirstteam".
            Destination.NEWS_CATEGORYNAME -> {
                Route(
                    "news",
                    "category${arg}"
                )
            }
            Destination.NEWS_SLUG -> {
                Route(
                    "news",
                    "$arg"
                )
            }
            Destination.VIDEOS -> Route(screen.toString())
            Destination.VIDEOS_CATEGORY -> {
                Route("videos", "category${arg}")
            }
            Destination.VIDEOS_SLUG -> {
                Route("videos", "$arg")
            }
            Destination.GALLERIES -> Route(screen.toString())
            Destination.GALLERIES_CATEGORYNAME -> Route(
                "galleries",
                "category${arg}"
            )
            Destination.GALLERIES_GALLERYNAME -> Route("galleries", "$arg")
            // Only this destination uses the second argument, as a third segment after the gallery
            // slug.
            Destination.GALLERIES_GALLERYNAME_IMAGENAME -> Route(
                "galleries",
                "$arg",
                "$arg2"
            )
            Destination.MATCHES -> Route(screen.toString())
            Destination.MATCHES_SLUG -> {
                Route("matches", "$arg")
            }
            Destination.PLAYERS -> Route(screen.toString())
            Destination.PLAYERS_SLUG -> Route("players", "$arg")
            Destination.CLASSIFICATION -> Route(screen.toString())

            // user profile
            Destination.LOGIN -> Route("home")
            Destination.PROFILE -> Route(screen.toString())
            Destination.PROFILE_EDIT ->  Route("profile", "edit")
            Destination.DIGITAL_PASS ->  Route("profile", "ralrivel")
            Destination.NEW_DIGITAL_PASS ->  Route("profile", "ralrivel", "add")
            Destination.EDIT_DIGITAL_PASS ->  Route("profile", "ralrivel", "edit")
            Destination.PROFILE_CONSENTS -> Route("profile", "consents")
            // This segment is written with a Unicode escape for a non-ASCII letter and is not
            // slugified, so that letter stays in the route.
            Destination.FANS -> Route("pe\u00f1as")
            Destination.FANS_SLUG -> Route("pe\u00f1as", "$arg")
            Destination.CLUB -> Route(screen.toString())
            Destination.CLUB_SLUG -> Route("club", "$arg")
            // Single, banner and call-to-action routes consist of the slug alone; with an empty
            // argument the only segment is an empty string.
            Destination.SINGLE -> Route("$arg")
            Destination.SEARCH -> Route(screen.toString())
            Destination.SEARCH_CATEGORYNAME -> {
                Route("search", "${arg.lowercase()}")
            }

            Destination.BANNER -> Route("$arg")
            Destination.CTA -> Route("$arg")
            Destination.MAGAZINES -> Route(screen.toString())
            Destination.MAGAZINES_CATEGORY -> Route("magazines", "category${arg}")

            // other menus
            Destination.MORE_MENU -> Route("moremenu")
            Destination.NOTIFICATIONS -> Route("profile", "notifications")
            Destination.PRIVACY_POLICY -> Route("privacy")
            Destination.MY_PREDICTIONS -> Route("mypredictions")
            else -> Route()
        }
    }
}
