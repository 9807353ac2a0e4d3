package validation

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.inputs.FormInput
import app.mapper.getFullName
import presets.FormPreset

/** How a CMS form's question is answered: in a text field, by choosing one of its options, or by picking a file. */
enum class FormQuestionType { TEXT, SELECTOR, FILE }

/**
 * The answers entered in the CMS forms on screen, each form keyed by its preset's full name and each
 * answer by its question's index. A form is valid when none of its required questions is left blank.
 */
class FormValidator {
    private class Entry(val id: String, val value: String?, val required: Boolean)

    private val forms = HashMap<String, SnapshotStateMap<Int, Entry>>()

    private fun form(preset: FormPreset) = forms.getOrPut(preset.getFullName()) { mutableStateMapOf() }

    fun onDataEntered(questionIndex: Int, id: String, value: String?, questionType: FormQuestionType, required: Boolean, preset: FormPreset) {
        form(preset)[questionIndex] = Entry(id, value, required)
    }

    fun value(preset: FormPreset, questionIndex: Int): String? = form(preset)[questionIndex]?.value

    fun isValid(preset: FormPreset): Boolean = form(preset).values.none { it.required && it.value.isNullOrBlank() }

    fun answers(preset: FormPreset): ArrayList<FormInput> =
        form(preset).values.mapNotNullTo(ArrayList()) { entry -> entry.value?.let { FormInput(entry.id, it) } }
}
