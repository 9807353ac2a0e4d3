package forms

/** A metadata entry a preset or a news item filters by. */
data class FormFilter(val id: String, val name: String)
