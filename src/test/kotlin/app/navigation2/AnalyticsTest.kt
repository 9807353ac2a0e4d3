/*
 * Checks RouteBuilder and AnalyticsEvent through their expected outputs. Route parts are slugs of
 * the arguments: lower-cased, with spaces and hyphens removed and accents stripped, so "Niño-1"
 * becomes "nino1". An empty argument stays an empty part, and a destination without argument slots
 * ignores the arguments. Events get their category, action prefix and value handling from the
 * destination.
 */
package app.navigation2

import org.junit.Assert.assertEquals
import org.junit.Test
import routes.Route
import routes.RouteEvent
import screens.Destination

class AnalyticsTest {
    @Test
    fun screenRoutesAreBuiltFromSlugsOfTheArguments() {
        assertEquals("news/categorycopadelrey", RouteBuilder(Destination.NEWS_CATEGORYNAME).buildRoute("Copa del Rey", "").path)
        assertEquals(Route("galleries", "vestuario", "nino1"),
            RouteBuilder(Destination.GALLERIES_GALLERYNAME_IMAGENAME).buildRoute("Vestuario", "Niño-1"))
        // An empty gallery name still leaves an empty middle part, and "Foto Niño" becomes
        // "fotonino".
        assertEquals(Route("galleries", "", "fotonino"), RouteBuilder(Destination.GALLERIES_GALLERYNAME_IMAGENAME).buildRoute("", "Foto Niño"))
        assertEquals("home", RouteBuilder(Destination.HOME).buildDefaultRoute().path)
        // The arguments "x" and "y" do not appear in the path.
        assertEquals("profile/ralrivel/add", RouteBuilder(Destination.NEW_DIGITAL_PASS).buildRoute("x", "y").path)
    }

    @Test
    fun eventsTakeTheirCategoryAndLabelFromTheScreen() {
        // For SINGLE, the action is "click-" plus the slug of the label, and the value is dropped.
        assertEquals(RouteEvent("in-app", "click-misdatos", "profile", ""), AnalyticsEvent(Destination.SINGLE, "profile", "Mis Datos", "v").buildEvent())
        // For SEARCH, the value is slugged as well, so "Café" becomes "cafe".
        assertEquals(RouteEvent("in-app", "termino", "search", "cafe"), AnalyticsEvent(Destination.SEARCH, "search", "Término", "Café").buildEvent())
        // With a null screen and HOME, the category and label stay empty, and the action and value
        // are kept as they are.
        assertEquals(RouteEvent("", "l", "", "v"), AnalyticsEvent(Destination.HOME, null, "l", "v").buildEvent())
    }
}
