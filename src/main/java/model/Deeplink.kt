package model

/** A share link generated for a resource URL. */
data class Deeplink(val url: String)
