package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.inputs.FormInput
import app.models.FormField
import app.models.FormFile
import app.modules.FormModule
import presets.FormPreset
import theme.AppTheme

/**
 * The form's questions, as its module's settings list them under "fields" (id, type, mandatory),
 * each answered in a text field, then the send button. A send with a mandatory answer missing marks
 * it instead of sending. Questions of type "file" take no answer here.
 */
@Composable
fun FormContent(
    vm: FormViewModel,
    module: FormModule,
    preset: FormPreset,
    onSend: (List<FormField>, ArrayList<FormInput>, List<FormFile>) -> Unit,
    isLoading: Boolean,
    errors: List<String>,
    isSent: Boolean,
) {
    val fields = remember(module) {
        (module.fields?.get("fields") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .map { FormField(it["id"].toString(), it["type"]?.toString().orEmpty(), it["mandatory"] == true) }
            .filter { it.type != "file" }
    }
    val answers = remember(module) { mutableStateMapOf<String, String>() }
    val checked = remember(module) { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        fields.forEach { field ->
            val missing = checked.value && field.mandatory && answers[field.id].isNullOrBlank()
            OutlinedTextField(answers[field.id].orEmpty(), { answers[field.id] = it }, Modifier.fillMaxWidth(),
                label = { Text(field.id) }, isError = missing,
                supportingText = if (missing) ({ Text(stringResource(R.string.form_mandatory)) }) else null)
        }
        errors.forEach { Text(it, color = AppTheme.colors.live.primary) }
        val valid = fields.none { it.mandatory && answers[it.id].isNullOrBlank() }
        val inputs = ArrayList(answers.map { FormInput(it.key, it.value) })
        Button(SubmitValidatedAction(checked, valid, onSend, fields, inputs), enabled = !isLoading && !isSent) {
            Text(stringResource(R.string.form_send))
        }
    }
}
