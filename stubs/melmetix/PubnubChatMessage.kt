// Stand-in for the closed engagement SDK (com.melmetix): a chat message as its server sends it.
package com.melmetix.engagementsdk.chat.data.remote

data class PubnubChatMessage(
    val id: String? = null,
    val message: String? = null,
    val senderId: String? = null,
    val timetoken: Long? = null,
)
