/*
 * Turns a call-to-action tap into navigation, opening either an in-app page or a URL depending on
 * the action's type string.
 */
package app.home.actions

import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import cta.LinkType
import content.CtaAction
import buttons.NavActions

class CtaActionHandler(private val navController: NavController?, private val uriHandler: UriHandler) : (CtaAction) -> Unit {
    override fun invoke(cta: CtaAction) {
        // Only the PAGE and URL type values are handled; any other type does nothing. A missing
        // page gives an empty title instead of failing.
        if (cta.type == LinkType.PAGE.value()) navController?.let {
            NavActions.openPage(
                navController = it,
                page = cta.page,
                title = cta.page?.title.orEmpty()
            )
        } else if (cta.type == LinkType.URL.value()) navController?.let {
            NavActions.openUrl(
                navController = it,
                uriHandler = uriHandler,
                url = cta.url
            )
        }
    }
}
