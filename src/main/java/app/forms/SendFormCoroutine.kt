/*
 * Submits a form in two stages: it first uploads attached files that are not yet uploaded, then
 * sends the form data through formRepository. Each uploaded file keeps its returned url and id, so
 * a later call skips it. Every outcome reaches onSendFinished for the module's key, with true
 * passed on any failure.
 */
package app.forms

import android.content.Context
import app.inputs.FormInput
import timber.log.Timber
import app.models.FormData
import app.models.FormField
import app.models.FormFile
import app.models.FormResult
import result.Result
import java.util.ArrayList

suspend fun sendFormCoroutine(files: List<FormFile>,
    formViewModel: FormViewModel,
    moduleId: String,
    fields: ArrayList<FormInput>,
    formModuleFields: List<FormField>,
    moduleFullName: String,
    context: Context
) {
    var algunArchivoFallo = false
    if (files.isNotEmpty()) {
        for (file in files) {
            // A file that already has either an upload id or a url counts as uploaded and is not
            // sent again.
            if (file.uploadId.isNullOrEmpty() && file.uploadUrl.isNullOrEmpty()) {
                val response = formViewModel.fileUploader.upload(context, file)
                when (response) {
                    is Result.Success -> {
                        file.uploadUrl = response.value.url
                        file.uploadId = response.value.id
                        println("Respuesta del servidor correcta para el archivo: ${file.name}")
                    }
                    is Result.Failure -> {
                        // After a failed upload, the loop still goes on through the remaining
                        // files. The stored result carries only an error code and an empty error
                        // list.
                        algunArchivoFallo = true
                        val formResult = FormResult("", "7777", "", listOf())
                        formViewModel.results[moduleFullName] = formResult
                        formViewModel.onSendFinished(moduleFullName, true)
                        println("Respuesta del servidor errornea para el archivo: ${file.name}")
                    }
                }
            }
        }
    }
    if (files.isNotEmpty() && algunArchivoFallo) {
        formViewModel.onSendFinished(moduleFullName, true)
        return
    } else if (files.isNotEmpty()) {
        println("Todos los archivos se han subido")
    }
    // The form data is built from the inputs, the module fields and the files, which by now carry
    // their upload ids and urls.
    val formData = FormData(formViewModel.buildFormData(fields, formModuleFields, files))
    when (val responseLeerForm = formViewModel.formRepository.send(moduleId, formData)) {
        is Result.Success -> {
            val formResult = responseLeerForm.value
            formViewModel.results[moduleFullName] = formResult
            // The second argument is true when the returned result has an empty id, so a reply
            // without an id is reported like a failure.
            formViewModel.onSendFinished(moduleFullName, formResult.id == "")
        }
        is Result.Failure -> {
            val ralriVelError = responseLeerForm.error
            // On failure, the result map keeps whatever it held before; only the log message
            // depends on whether files were attached.
            if (files.isNotEmpty()) {
                Timber.e("Error sending form with files -> $ralriVelError")
            } else {
                Timber.e("Error sending form -> $ralriVelError")
            }
            formViewModel.onSendFinished(moduleFullName, true)
            return
        }
    }
}
