/*
 * Captures eleven values at construction and, when invoked as a composable lambda, passes them to
 * FormSelector. It implements @Composable () -> Unit, so it can fill any parameterless composable
 * content slot. All fields are private vals, so one instance always draws with the same arguments,
 * and showing different data needs a new instance. The stored onDataEntered matches the Function7
 * shape of the DataEnteredRef adapters.
 */
package app.forms

import androidx.compose.runtime.Composable
import app.models.FormField
import selector.LabelHolder as FormOption
import app.modules.FormModule as FormSettings
import presets.FormPreset as Preset
import app.inputs.FormInput as FormAnswer
import validation.FormQuestionType

/**
 * Redraws the form selector with the captured arguments.
 */
class FormSelectorBlock(
  private val options: List<FormOption>,
  private val label: String,
  private val answer: FormAnswer,
  private val onDataEntered: (
    Int,
    String,
    String?,
    FormQuestionType,
    FormField?,
    Boolean,
    Preset
  ) -> Unit,
  private val questionIndex: Int,
  private val required: Boolean,
  private val question: FormField,
  private val preset: Preset,
  private val module: FormSettings,
  private val enabled: Boolean,
  private val visible: Boolean
) : @Composable() () -> Unit {
  /**
   * Every argument is passed by position, in constructor order. That order matters: required,
   * enabled and visible are all Booleans, so swapping them would still compile but change
   * behaviour. Like any composable, this may only be invoked from a composable context.
   */
  @Composable
  override fun invoke() = FormSelector(
    options,
    label,
    answer,
    onDataEntered,
    questionIndex,
    required,
    question,
    preset,
    module,
    enabled,
    visible
  )
}
