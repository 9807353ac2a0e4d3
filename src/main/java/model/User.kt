package model

/** A Sports Alliance user. */
data class User(val id: String, val email: String, val firstName: String, val lastName: String, val country: String)
