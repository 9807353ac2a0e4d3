package com.laliga.maker.repositories.remote.dto.forms

data class FormUploadDto(val id: String? = null, val url: String? = null)

/** An empty id means the answers were not stored; errorCode says why. */
data class FormResultDto(
    val id: String? = null,
    val errorCode: String? = null,
    val message: String? = null,
    val errors: List<String>? = null,
)
