package com.laliga.maker.repositories.remote.dto.onboarding

import com.laliga.maker.repositories.remote.dto.ImageDto

/** The fan's settings: language, the notification topics switched on or off, and the device they go to. */
data class UserMeDto(
    val id: String? = null,
    val language: String? = null,
    val notifications: Map<String, Boolean>? = null,
    val deviceId: String? = null,
    val pushToken: String? = null,
)

data class WelcomeDto(val title: String? = null, val text: String? = null, val image: ImageDto? = null)
