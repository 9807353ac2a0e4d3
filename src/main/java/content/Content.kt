package content

import ya.Image

/** The kind of item a layout screen opens; [value] is its key in routes. */
enum class ContentType {
    FOOTBALL_MATCH, VENUE;

    fun value(): String = name.lowercase()
}

/** A call to action: it opens a CMS page or a URL, by [type]. */
data class CtaAction(val type: String, val page: CtaPage?, val url: String)

data class CtaPage(val id: String, val title: String?)

/** A gallery: its images, and the link that shares it ([shareUrl], empty while there is none). */
data class GalleryDetail(val id: String, val title: String = "", val images: List<Image> = emptyList(), val shareUrl: String = "")

/** A video to open. */
data class VideoItem(val id: String)

/** The hero carousel's layout. */
enum class HeroVariant { A, C }
