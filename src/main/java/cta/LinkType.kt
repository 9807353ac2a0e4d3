package cta

/** What a call to action opens. */
enum class LinkType {
    PAGE, URL;

    fun value(): String = name.lowercase()
}
