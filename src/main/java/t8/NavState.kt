package t8

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Login and consent state: one instance, from AppComponent.loginManagerHolder. */
class NavState {
    var isEnabled: Boolean = false
    var isConsentGranted: Boolean = false
    var returnToFlow: Boolean = false
    var returnToRoot: Boolean = false
    private val entries = mutableStateOf(emptyList<NavEntry>())

    // The login, consent and profile entries the navigation graph registers.
    fun navEntries(): State<List<NavEntry>> = entries
}

enum class NavEntry {
    LOGINDRUID, LOGINDSP, LOGINALLIANCE, LOGINUENO, LOGINUNIDY,
    LEGALCONDITIONSDRUID, LEGALCONDITIONSDSP, CONSENTSDSP, CONSENTSDRUID,
    PROFILEDSP, PROFILEUNIDY, PROFILEDRUID, PROFILEUENO, PROFILEALLIANCE, PROFILEACTIONSUENO,
}
