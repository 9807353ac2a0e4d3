package app.forms

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import selector.LabelHolder
import theme.AppTheme
import validation.FormQuestionType

/**
 * The form's questions, as its module's settings list them under "fields" (id, type, mandatory and,
 * for a choice, its "options"), each answered in a text field or a selector, then the send button.
 * Answers go to the view model's validator; a send with a mandatory answer missing marks it instead
 * of sending. A question of type "file" is answered by the file the user picks (the system's content
 * picker); the picked files go with the answers, to be uploaded before they are sent.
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
    val questions = remember(module) {
        (module.fields?.get("fields") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
    }
    val fields = remember(questions) {
        questions.map { FormField(it["id"].toString(), it["type"]?.toString().orEmpty(), it["mandatory"] == true) }
    }
    val options = remember(questions) { questions.map { q -> (q["options"] as? List<*>)?.map { LabelHolder(it.toString()) } } }
    val validator = vm.validator
    val onDataEntered = remember(validator) { DataEnteredRef1(validator) }
    val checked = remember(module) { mutableStateOf(false) }
    val files = remember(module) { mutableStateMapOf<Int, FormFile>() }
    val picking = remember { mutableStateOf(-1) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val i = picking.value
        if (uri != null && i >= 0) {
            val field = fields[i]
            files[i] = FormFile(field.id, uri.lastPathSegment?.substringAfterLast('/') ?: field.id, uri)
            onDataEntered(i, field.id, files[i]!!.name, FormQuestionType.FILE, field, field.mandatory, preset)
        }
    }
    // Every question is entered once, keeping any answer it has, so the validator knows the required ones.
    LaunchedEffect(module) {
        fields.forEachIndexed { i, field ->
            val type = if (field.type == "file") FormQuestionType.FILE else if (options[i] == null) FormQuestionType.TEXT else FormQuestionType.SELECTOR
            onDataEntered(i, field.id, validator.value(preset, i), type, field, field.mandatory, preset)
        }
    }
    Column(Modifier.padding(16.dp)) {
        fields.forEachIndexed { i, field ->
            val value = validator.value(preset, i)
            val missing = checked.value && field.mandatory && value.isNullOrBlank()
            val choices = options[i]
            if (field.type == "file") {
                TextButton(onClick = { picking.value = i; picker.launch("*/*") }) { Text(value ?: stringResource(R.string.form_choose_file)) }
                if (missing) Text(stringResource(R.string.form_mandatory), color = AppTheme.colors.live.primary)
            } else if (choices != null) {
                FormSelector(choices, field.id, FormInput(field.id, value.orEmpty()), onDataEntered, i, field.mandatory, field, preset, module, true, true)
            } else {
                OutlinedTextField(value.orEmpty(), { onDataEntered(i, field.id, it, FormQuestionType.TEXT, field, field.mandatory, preset) },
                    Modifier.fillMaxWidth(), label = { Text(field.id) }, isError = missing,
                    supportingText = if (missing) ({ Text(stringResource(R.string.form_mandatory)) }) else null)
            }
        }
        errors.forEach { Text(it, color = AppTheme.colors.live.primary) }
        val valid = validator.isValid(preset)
        val inputs = validator.answers(preset)
        Button(SubmitValidatedAction(checked, valid, { q, a, _ -> onSend(q, a, files.values.toList()) }, fields, inputs), enabled = !isLoading && !isSent) {
            Text(stringResource(R.string.form_send))
        }
    }
}
