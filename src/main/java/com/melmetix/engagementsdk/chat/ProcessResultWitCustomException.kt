package com.melmetix.engagementsdk.chat

import com.google.gson.reflect.TypeToken
import com.melmetix.engagementsdk.chat.data.remote.PubnubChatMessage
import com.melmetix.network.NetworkResult
import com.melmetix.serialization.gson
import com.melmetix.utils.MelmeTixException
import com.melmetix.utils.LogLevel
import com.melmetix.utils.log
import kotlinx.coroutines.CoroutineScope

/**
 * Parses a successful [NetworkResult] into a [PubnubChatMessage].
 *
 * An HTTP error is thrown as [MelmeTixException]; network and unknown errors rethrow their own exception.
 *
 * @throws [MelmeTixException]
 * @return [PubnubChatMessage]
 */
suspend fun CoroutineScope.processResultWitCustomException(networkResult: NetworkResult): PubnubChatMessage {
    log(CoroutineScope::class.java, LogLevel.Debug) { networkResult }
    return when (networkResult) {
        is NetworkResult.Success -> {
            // an empty body is parsed as an empty JSON object
            val data =
                if (networkResult.data.isNullOrEmpty()) {
                    "{}"
                } else {
                    networkResult.data
                }

            // The TypeToken gives Gson the full target type to deserialize into.
            val remoteChatMessage: PubnubChatMessage =
                gson.fromJson<PubnubChatMessage>(
                    data,
                    object : TypeToken<PubnubChatMessage>() {}.type
                )
            remoteChatMessage
        }
        is NetworkResult.Error -> {
            // Every Error subtype is covered, so this always throws; network and unknown errors
            // propagate their original exception unchanged.
            throw when (networkResult) {
                is NetworkResult.Error.HttpError -> {
                    // A missing error body falls back to a generic message, so the exception
                    // always carries text.
                    MelmeTixException(networkResult.errorBody ?: "Some Error has Occurred")
                }
                is NetworkResult.Error.NetworkError -> {
                    networkResult.exception
                }
                is NetworkResult.Error.UnknownError -> {
                    networkResult.exception
                }
            }
        }
        else -> {
            // Any result that is neither Success nor Error is reported as an unknown error.
            throw MelmeTixException("Unknown Error has occurred")
        }
    }
}
