package app.status

/** What a module reports to its page when it has nothing to show. */
sealed class ModuleStatus {
    /** Offline, or outside the time the module is open. */
    object Unavailable : ModuleStatus()
}
