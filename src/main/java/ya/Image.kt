package ya

/** An image: its address and media type, and the prebuilt large and small variants in [ticketCards]. */
data class Image(
    val id: String,
    val url: String,
    val alt: String,
    val mediaType: String,
    val ticketCards: TicketCards,
)

/** The prebuilt variants of an image: a large one ([primaryUrl]) and a small one ([neutralUrl]). */
data class TicketCards(val primaryUrl: String?, val neutralUrl: String?)

/** The sizes an image is served in; [path] is the URL segment that selects one. */
enum class ImageSize(val path: String) {
    ORIGINAL("original"),
    BIG("big"),
    MEDIUM("medium"),
    SMALL("small"),
    WEBP("webp"),
    PNG("png"),
}
