package com.laliga.maker.repositories.remote.dto

import com.laliga.maker.repositories.remote.dto.page.PresetDto

/** One condition on a field of the listed items: operation is eq, neq, lt, gt, in or containsAll. */
data class FilterDto(val field: String, val operation: String, val value: String) {
    constructor(name: String, value: String) : this(name, "eq", value)
}

/** Each filter becomes the query parameter `filter[field][operation]=value`. */
fun List<FilterDto>.encodeQueryMap(): Map<String, String> =
    associate { "filter[${it.field}][${it.operation}]" to it.value }

/** The preset's categories, metadata and content type as filters, in query form. */
fun PresetDto.toQueryMap(): Map<String, String> = buildList {
    categories?.takeIf { it.isNotEmpty() }?.let { add(FilterDto("categories", "in", it.joinToString(","))) }
    metadata?.takeIf { it.isNotEmpty() }?.let { list ->
        add(FilterDto("metadataCollection", "containsAll", list.joinToString(",") { it.id.orEmpty() }))
    }
    type?.let { add(FilterDto("type", it)) }
}.encodeQueryMap()
