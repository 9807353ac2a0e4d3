/*
 * Branding and navigation config shapes. A branding holds logos and a palette of four ten-step
 * colour scales, and the nav bar is a tree of entries, each pointing at content, a link or a page.
 */
package com.laliga.maker.repositories.remote.dto.config

import com.laliga.maker.repositories.remote.dto.ImageDto
import com.laliga.maker.repositories.remote.dto.page.PageDto

/**
 * Three logo variants, plus a default flag and a colour style name.
 */
data class BrandingsDto(
    val id: String? = null,
    val name: String? = null,
    val logo: ImageDto? = null,
    val logoBlack: ImageDto? = null,
    val logoWhite: ImageDto? = null,
    val default: Boolean? = null,
    val colorStyleApp: String? = null,
    val palette: PaletteDto? = null,
)

/**
 * Each colour role gets its own ColorScaleDto.
 */
data class PaletteDto(
    val brand: ColorScaleDto? = null,
    val secondary: ColorScaleDto? = null,
    val accent: ColorScaleDto? = null,
    val neutralApp: ColorScaleDto? = null,
)

/** Hex colours, lightest (color10) to darkest (color100). */
data class ColorScaleDto(
    val color10: String? = null,
    val color20: String? = null,
    val color30: String? = null,
    val color40: String? = null,
    val color50: String? = null,
    val color60: String? = null,
    val color70: String? = null,
    val color80: String? = null,
    val color90: String? = null,
    val color100: String? = null,
)

/**
 * Entries nest through children, so a menu is a tree built from this one type.
 */
data class NavBarConfigDto(
    val name: String? = null,
    val icon: String? = null,
    val element: NavBarElementDto? = null,
    val children: List<NavBarConfigDto>? = null,
)

/** type "content" opens [content], "link" opens [url]; any other opens [page]. */
data class NavBarElementDto(
    val type: String? = null,
    val content: ContentRefDto? = null,
    val entity: String? = null,
    val url: String? = null,
    val page: PageDto? = null,
)

/**
 * Enough to reach a content item by id or slug.
 */
data class ContentRefDto(val id: String? = null, val name: String? = null, val slug: String? = null)
