package ya

/** A match status by its code: scheduled, live or finished. */
data class Status(val code: String)
