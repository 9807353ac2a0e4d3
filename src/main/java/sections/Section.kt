package sections

/** A section of the app that content (a banner, say) is placed in; [key] is its id in the CMS. */
enum class Section {
    HOME, UNKNOWN;

    fun key(): String = name.lowercase()
}
