/*
 * Decides one submission attempt using a validity flag that is fixed when the action is built. If
 * the flag is true, it passes the questions and answers to onConfirmed; otherwise it leaves
 * isSubmitting set to true.
 */
package app.forms

import androidx.compose.runtime.MutableState
import app.models.FormField
import app.models.FormFile
import app.inputs.FormInput as FormAnswer

class SubmitValidatedAction(
  private val isSubmitting: MutableState<Boolean>,
  private val isValid: Boolean?,
  private val onConfirmed: (List<FormField>, ArrayList<FormAnswer>, List<FormFile>) -> Unit,
  private val questions: List<FormField>,
  private val answers: ArrayList<FormAnswer>
) : Function0<Unit> {
  override fun invoke() {
    isSubmitting.value = false
    // Only an explicit true counts as valid, so a null flag takes the else branch.
    if (isValid == true) {
      onConfirmed(questions, answers, emptyList())
    } else {
      // Reached for both false and null, so the flag ends up true after the reset at the start.
      isSubmitting.value = true
    }
  }
}
