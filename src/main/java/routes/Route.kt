package routes

/** A screen route for analytics: its path segments, e.g. news/categorycopadelrey. */
data class Route(val segments: List<String>) {
    constructor(vararg segments: String) : this(segments.toList())

    val path: String get() = segments.joinToString("/")
}

/** An analytics event: its category, label, action and value. */
data class RouteEvent(val category: String, val label: String, val action: String, val value: String)
