/*
 * Draws a single-choice question as a labelled radio group. The caller owns the answer: a tap only
 * reports the picked label through onDataEntered, and the selection shows once the caller passes
 * back an answer holding it.
 */
package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.inputs.FormInput
import app.models.FormField
import app.modules.FormModule
import presets.FormPreset
import selector.LabelHolder
import validation.FormQuestionType

/** A question answered by choosing one of its [options]; the choice is entered as the option's label. */
@Composable
fun FormSelector(
    options: List<LabelHolder>,
    label: String,
    answer: FormInput,
    onDataEntered: (Int, String, String?, FormQuestionType, FormField?, Boolean, FormPreset) -> Unit,
    questionIndex: Int,
    required: Boolean,
    question: FormField,
    preset: FormPreset,
    module: FormModule,
    enabled: Boolean,
    visible: Boolean,
) {
    // An invisible question draws nothing, not even its label.
    if (!visible) return
    Column {
        LabelTextContent(LabelHolder(label))
        options.forEach { option ->
            val selected = answer.value == option.label
            // The whole row is the click target. Passing null to the RadioButton's onClick below
            // leaves taps to the row.
            Row(Modifier.selectable(selected, enabled, Role.RadioButton) {
                // Reports answer.id as the question id; label is only displayed.
                onDataEntered(questionIndex, answer.id, option.label, FormQuestionType.SELECTOR, question, required, preset)
            }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, null, enabled = enabled)
                LabelTextContent(option)
            }
        }
    }
}
