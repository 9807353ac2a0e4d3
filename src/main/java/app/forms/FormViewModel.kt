package app.forms

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.inputs.FormInput
import app.models.FormField
import app.models.FormFile
import app.models.FormResult
import app.modules.FormModule
import app.repositories.FormFileUploader
import app.repositories.FormRepository
import validation.FormValidator

/** The CMS forms on screen, each keyed by its preset's full name: answers entered (validator) and sent, sending, sent or failed. */
class FormViewModel(val formRepository: FormRepository, val fileUploader: FormFileUploader) : ViewModel() {
    val results = mutableStateMapOf<String, FormResult>()
    val sending = mutableStateMapOf<String, Boolean>()
    val sent = mutableStateMapOf<String, Boolean>()
    val failed = mutableStateMapOf<String, Boolean>()
    val modules = mutableStateMapOf<String, FormModule>()
    val maxReached = mutableStateOf(false)
    val validator = FormValidator()

    fun onSendFinished(fullName: String, failed: Boolean) {
        sending[fullName] = false
        sent[fullName] = !failed
        this.failed[fullName] = failed
    }

    /** The snackbar's action dismisses the sent or failed message. */
    fun onSnackbarAction(fullName: String) {
        sent[fullName] = false
        failed[fullName] = false
    }

    /** Each question's answer; a file question's is its upload's URL. */
    fun buildFormData(inputs: ArrayList<FormInput>, fields: List<FormField>, files: List<FormFile>): Map<String, String> =
        fields.associate { field ->
            field.id to (files.find { it.fieldId == field.id }?.uploadUrl ?: inputs.find { it.id == field.id }?.value.orEmpty())
        }
}
