package selector

/** The label of a form's selector. */
data class LabelHolder(val label: String)
