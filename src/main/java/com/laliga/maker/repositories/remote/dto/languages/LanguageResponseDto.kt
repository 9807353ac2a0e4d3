/*
 * Language list returned by the settings language calls.
 */
package com.laliga.maker.repositories.remote.dto.languages

data class LanguageResponseDto(val data: List<LanguageDto>? = null, val total: Int? = null)

data class LanguageDto(val id: String? = null, val locale: String? = null, val name: String? = null)
