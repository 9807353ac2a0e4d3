package app.modules

/** A CMS form module. The dates ("" when not set) bound when it takes answers. */
data class FormModule(
    val id: String,
    val fields: Map<String, Any?>?,
    val successMessage: String?,
    val startDate: String,
    val endDate: String,
    val maxResponsesReached: Boolean,
    val hideWhenMaxReached: Boolean,
)
