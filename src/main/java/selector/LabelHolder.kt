package selector

/** A label of a form's selector: its question's or one of its options'. */
data class LabelHolder(val label: String)
