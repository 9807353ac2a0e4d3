package ki

/** Whether a match status code means the match is being played. */
fun isLiveStatus(code: String): Boolean = code.equals("live", ignoreCase = true)
