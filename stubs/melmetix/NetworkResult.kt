// Stand-in for the closed engagement SDK (com.melmetix): the result of one of its network calls.
package com.melmetix.network

sealed class NetworkResult {
    data class Success(val data: String?) : NetworkResult()

    sealed class Error : NetworkResult() {
        data class HttpError(val errorBody: String?) : Error()
        data class NetworkError(val exception: Throwable) : Error()
        data class UnknownError(val exception: Throwable) : Error()
    }
}
