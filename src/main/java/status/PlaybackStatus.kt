package status

/** What the player shows after playback stops: the end of the item or the kind of error. */
enum class PlaybackStatus {
    STATE_MEDIA_ITEM_PLAYBACK_ENDED,
    STATE_ERROR_INTERNET_CONNECTION,
    STATE_ERROR_ASSET_EXPIRY,
    STATE_ERROR_IMAGE,
    STATE_ERROR_UNKNOWN,
}
