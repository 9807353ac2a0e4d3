/*
 * CMS page layout: a page holds grids, a grid holds modules both directly and grouped in areas,
 * and each module may carry a preset that toQueryMap turns into list filters.
 */
package com.laliga.maker.repositories.remote.dto.page

import com.laliga.maker.repositories.remote.dto.ImageDto

/**
 * Top of the layout tree; grids may be null or empty.
 */
data class PageDto(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val type: String? = null,
    val grids: List<GridDto>? = null,
)

/**
 * Modules can sit directly in modules or inside areas, so readers must check both.
 */
data class GridDto(
    val id: String? = null,
    val type: String? = null,
    val config: GridConfigDto? = null,
    val areas: List<GridAreaDto>? = null,
    val modules: List<ModuleDto>? = null,
)

/**
 * Display config; the areas here only name the areas, while their modules live in GridDto.areas.
 */
data class GridConfigDto(
    val styles: GridStylesDto? = null,
    val fullWidth: Boolean? = null,
    val isContent: Boolean? = null,
    val accessibleTextMode: String? = null,
    val areas: List<GridConfigAreaDto>? = null,
)

/**
 * Colour type, background colour and background image, all as strings.
 */
data class GridStylesDto(
    val colorType: String? = null,
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
)

data class GridConfigAreaDto(val id: String? = null, val name: String? = null)

data class GridAreaDto(val modules: List<ModuleDto>? = null)

/** A CMS module: type says what it shows, preset what it lists, settings how. */
data class ModuleDto(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val title: String? = null,
    val image: ImageDto? = null,
    val preset: PresetDto? = null,
    val settings: Map<String, Any?>? = null,
)

/** What a content module lists: categories (ids), metadata, content type and how many. */
data class PresetDto(
    val limit: String? = null,
    val categories: List<String>? = null,
    val metadata: List<MetadataDto>? = null,
    val type: String? = null,
)

/**
 * Metadata entry whose id toQueryMap uses to build the containsAll filter; a null id becomes an
 * empty string there.
 */
data class MetadataDto(val id: String? = null, val name: String? = null)
