package app.models

import android.net.Uri

/** A question of a CMS form: its id, its type (text, email, file ...) and whether it must be answered. */
data class FormField(val id: String, val type: String, val mandatory: Boolean)

/** A file attached to the form's [fieldId] question; the upload fills [uploadId] and [uploadUrl]. */
class FormFile(val fieldId: String, val name: String, val uri: Uri, var uploadId: String? = null, var uploadUrl: String? = null)

/** The answers sent, by question id. */
data class FormData(val answers: Map<String, String>)

/** A send's outcome: an empty [id] means the answers were not stored and [errorCode] says why. */
data class FormResult(val id: String, val errorCode: String, val message: String, val errors: List<String>)
