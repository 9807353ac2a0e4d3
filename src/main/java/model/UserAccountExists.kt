package model

/** The id of an existing Sports Alliance account. */
data class UserAccountExists(val userId: String)
