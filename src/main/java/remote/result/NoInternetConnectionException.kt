package remote.result

/** Thrown to the player's global catcher when playback fails for want of a network connection. */
class NoInternetConnectionException(message: String) : Exception(message)
