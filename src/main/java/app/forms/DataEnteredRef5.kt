/*
 * Wraps a FormValidator so it can be passed as the seven-argument callback the form selector
 * expects. The receiver is the only state the wrapper holds.
 */
package app.forms

import app.models.FormField as Configuration
import presets.FormPreset as Preset
import validation.FormQuestionType
import validation.FormValidator

// The configuration argument is not forwarded to the receiver.
class DataEnteredRef5(private val receiver: FormValidator) : Function7<@ParameterName(name = "questionIndex") Int, @ParameterName(name = "id") String, @ParameterName(name = "value") String?, @ParameterName(name = "questionType") FormQuestionType, @ParameterName(name = "configuration") Configuration?, @ParameterName(name = "required") Boolean, @ParameterName(name = "preset") Preset, Unit> {
  /**
   * Arguments are forwarded positionally in their original order. The expression body makes
   * onDataEntered's result the return value, and that result has to be Unit-compatible.
   */
  override fun invoke(questionIndex: Int, id: String, value: String?, questionType: FormQuestionType, configuration: Configuration?, required: Boolean, preset: Preset) = receiver.onDataEntered(questionIndex, id, value, questionType, required, preset)
}
