package core.model

/** The content sections a detail screen belongs to. */
object ContentSection {
    enum class GalleryType { GALLERIES }
}
