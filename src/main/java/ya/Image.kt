package ya

/** An image: its address and media type, and the prebuilt large and small variants in [sizes]. */
data class Image(
    val id: String,
    val url: String,
    val alt: String,
    val mediaType: String,
    val sizes: ImageSizes,
)

/** The prebuilt variants of an image: a large one ([largeUrl]) and a small one ([smallUrl]). */
data class ImageSizes(val largeUrl: String?, val smallUrl: String?)

/** The sizes an image is served in; [path] is the URL segment that selects one. */
enum class ImageSize(val path: String) {
    ORIGINAL("original"),
    BIG("big"),
    MEDIUM("medium"),
    SMALL("small"),
    WEBP("webp"),
    PNG("png"),
}
