package t8

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.navargs.NavDestination.ConsentsProfileRoute

/** Login and consent state: one instance, from AppComponent.navStateProvider. */
class NavState {
    var isEnabled: Boolean = false
    var isConsentGranted: Boolean = false
    var returnToFlow: Boolean = false
    var returnToRoot: Boolean = false
    // What the consents screen shows: the provider whose consents route content opened it.
    var consentsConfig: NavEntry = NavEntry.CONSENTSDSP
    private val entries = mutableStateOf(
        System.getProperty(NAV_ENTRIES_PROPERTY)?.split(',')?.filter { it.isNotBlank() }?.map { NavEntry.valueOf(it.trim()) }
            ?: NavEntry.entries
    )

    // The login, consent and profile entries the navigation graph registers.
    fun navEntries(): State<List<NavEntry>> = entries

    /** Opens the consents screen, which CONSENTSDSP and CONSENTSDRUID register under one route. */
    fun consentNavigator() = ConsentNavigator

    object ConsentNavigator {
        fun navigate(navController: NavController, fromConsent: Boolean) =
            navController.navigate("${ConsentsProfileRoute.routeName}/${!fromConsent}/false")
    }

    companion object {
        /** The setting that lists the identity providers' entries (NavEntry names, comma-separated); every entry when unset. */
        const val NAV_ENTRIES_PROPERTY = "laliga.navEntries"
    }
}

enum class NavEntry {
    LOGINDRUID, LOGINDSP, LOGINALLIANCE, LOGINUENO, LOGINUNIDY,
    LEGALCONDITIONSDRUID, LEGALCONDITIONSDSP, CONSENTSDSP, CONSENTSDRUID,
    PROFILEDSP, PROFILEUNIDY, PROFILEDRUID, PROFILEUENO, PROFILEALLIANCE, PROFILEACTIONSUENO,
}
