package com.google.android.gms.common.internal

import com.laliga.maker.repositories.remote.dto.page.PresetDto
import converters.NewsMapper
import presets.FormPreset

/** The app's own preset mapper (no Play services class): preset to PresetDto. */
object PresetMapper {
    fun toPresetDto(preset: FormPreset): PresetDto = PresetDto(
        limit = preset.limit,
        categories = preset.categories,
        metadata = preset.metadata?.map { NewsMapper.toMetadataDto(it) },
        type = preset.type,
    )
}
