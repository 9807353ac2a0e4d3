package app.inputs

/** An answer entered in a CMS form. */
data class FormInput(val id: String, val value: String)
