/*
 * Match commentary: a list of entries, each with a minute, type and text.
 */
package com.laliga.maker.repositories.remote.dto.players.comments

data class CommentsMatchDto(val data: List<CommentDto>? = null)

data class CommentDto(val id: String? = null, val minute: Int? = null, val type: String? = null, val text: String? = null)
