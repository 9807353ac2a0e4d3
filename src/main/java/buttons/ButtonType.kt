/*
 * Maps three button kinds to the string keys that the color lookups match on.
 */
package buttons

enum class ButtonType(private val key: String) {
    PRIMARY(
        key = "primary",
    ),
    SECONDARY(
        key = "secondary",
    ),
    NEUTRAL(
        key = "neutral",
    );

    fun getKey(): String = key
}
