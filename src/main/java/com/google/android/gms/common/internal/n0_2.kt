package com.google.android.gms.common.internal

import com.laliga.maker.repositories.remote.dto.page.PresetDto
import converters.NewsMapper
import presets.FormPreset

/** The app's own preset mapper (under an obfuscated name; no Play services class): preset to PresetDto. */
object n0_2 {
    fun H(preset: FormPreset): PresetDto = PresetDto(
        limit = preset.limit,
        categories = preset.categories,
        metadata = preset.metadata?.map { NewsMapper.toMetadataDto(it) },
        type = preset.type,
    )
}
