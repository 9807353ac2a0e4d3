/*
 * Turns a destination, action, label and value into a RouteEvent for analytics, picking a category
 * per destination and reshaping the label and value for some screens. Construct it, then call
 * buildEvent; slugify is its only helper.
 */
package app.navigation2

import java.text.Normalizer
import screens.Destination
import routes.RouteEvent

/**
 * Builds a RouteEvent from the destination; the constructor's action is passed on unchanged.
 */
class AnalyticsEvent(
    private val screen: Destination?,
    private val action: String?,
    private val label: String?,
    private val value: String? = ""
 ) {

    /**
     * A null label or value starts as an empty string. Destinations outside the six listed keep an
     * empty category and the raw label and value.
     */
    fun buildEvent(): RouteEvent {
        var eventCategory = ""
        var eventLabel = label ?: ""
        var eventValue = value ?: ""

        when (screen) {
            Destination.LOGIN -> {
                eventCategory = "onboard"
            }
            Destination.SINGLE -> {
                eventCategory = "in-app"
                // Slugifying before adding the prefix strips any hyphens from the label, so "Más
                // Noticias" becomes "click-masnoticias" with a single hyphen.
                eventLabel = slugify(eventLabel)
                eventLabel = "click-$eventLabel"
                eventValue = ""
            }
            Destination.MORE_MENU -> {
                eventCategory = "in-app"
                eventLabel = slugify(eventLabel)
                eventLabel = "click-$eventLabel"
                eventValue = ""
            }
            Destination.SEARCH -> {
                eventCategory = "in-app"
                eventLabel = slugify(eventLabel)
                eventValue = slugify(eventValue)
            }
            Destination.BANNER -> {
                eventCategory = "in-app"
            }
            Destination.CTA -> {
                eventCategory = "in-app"
            }
            else -> {}
        }

        // A null action is sent as an empty string.
        return RouteEvent(eventCategory, eventLabel, action ?: "", eventValue)
    }

    private fun slugify(name: String): String = Normalizer.normalize(name, Normalizer.Form.NFD)
        .replace(" ", "")
        .replace("-", "")
        .replace("_", "")
        .lowercase()
        .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
}
