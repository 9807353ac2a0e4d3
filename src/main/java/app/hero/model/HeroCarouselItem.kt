package app.hero.model

import content.HeroVariant

/** One slide of the hero carousel; [type] (news, video, gallery, match, venue, cta) says what [contentId] or [url] opens. */
data class HeroCarouselItem(
    val id: String,
    val type: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val contentId: String,
    val url: String,
)

/** The hero carousel: its variant, how a slide lays out its text, and its slides. */
data class HeroConfig(
    val variant: HeroVariant,
    val contentDirection: String,
    val contentAlignment: String,
    val fontSize: String,
    val items: List<HeroCarouselItem>,
)
