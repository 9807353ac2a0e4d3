package app.match

import ya.Status

/** A football match and its status. */
data class Match(val id: String, val matchStatus: Status)
