/*
 * Enumerates media kinds, each paired with its own lowercase string key.
 */
package app.relatedcontent

enum class MediaType(private val key: String) {
    VIDEO("video"),
    GALLERY("gallery"),
    NEWS("news"),
    NONE("none");

    fun getKey(): String {
        return this.key
    }

}
