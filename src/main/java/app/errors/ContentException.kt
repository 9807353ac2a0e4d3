package app.errors

/**
 * Thrown by a repository when an answer holds an empty list.
 */
class ContentException(val errorCode: String) : Exception(errorCode)

enum class ErrorCode {
    CLASSIFICATION,
    HERO,
    LATEST_NEWS,
    RELATED_NEWS;

    fun code(): String = name
}
