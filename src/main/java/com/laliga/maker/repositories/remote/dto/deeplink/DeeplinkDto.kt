/*
 * Holds the scope URL of a deep link, which may be null.
 */
package com.laliga.maker.repositories.remote.dto.deeplink

data class DeeplinkDto(val scopeUrl: String? = null)
