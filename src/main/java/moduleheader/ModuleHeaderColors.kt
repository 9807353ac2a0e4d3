package moduleheader

import androidx.compose.runtime.staticCompositionLocalOf

/** A module header's button colours, as hex text from the module's settings; null where it sets none. */
data class ModuleHeaderColors(
    val primaryButtonBackground: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonBackground: String? = null,
    val secondaryButtonText: String? = null,
    val neutralButtonBackground: String? = null,
    val neutralButtonText: String? = null,
)

val LocalModuleHeaderColors = staticCompositionLocalOf { ModuleHeaderColors() }
