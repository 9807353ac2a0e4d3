package session

/** A Sports Alliance sign-in: its tokens and the session and user it opened. */
data class UserAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val sessionId: String,
    val userId: String,
)
