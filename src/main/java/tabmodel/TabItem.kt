package tabmodel

/** A tab of the match centre: [key] picks its page (summary, feed, stats, lineups). */
data class TabItem(val key: String, val title: String)
