package modules

/** What a module reports to its page once loaded: it has content, or nothing to show. */
enum class ModuleState { AVAILABLE, UNAVAILABLE }
