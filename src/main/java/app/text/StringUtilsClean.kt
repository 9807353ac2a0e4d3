package app.text

object StringUtilsClean {
    /** The text of a CMS field without its HTML tags. */
    fun clean(value: String): String = value.replace(Regex("<[^>]*>"), "")
}
