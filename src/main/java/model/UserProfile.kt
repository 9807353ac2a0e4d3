package model

/** The fan a token exchange signed in. */
data class UserProfile(val id: String, val userName: String)
