package remote.result

/** The part of the player an error comes from. */
enum class ErrorDomain { PLAYER }

/** Why the player failed. */
enum class ErrorReason {
    FAILED_TO_LOAD_VIDEO_ASSET,
    FAILED_TO_LOAD_IMAGE_ASSET,
    NO_INTERNET_CONNECTION,
    EXPIRED_ASSET,
}
