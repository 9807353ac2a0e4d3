/*
 * Turns a list of inputs into a call to the owner's submitInputs. The call runs in a coroutine
 * launched in the owner's viewModelScope, so invoke returns at once and the work is cancelled when
 * the view model is cleared.
 */
package app.ralrivel.coroutines

import androidx.lifecycle.viewModelScope
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import kotlinx.coroutines.launch

class LaunchInputsAction(
    private val owner: BookTicketViewModel,
    private val ralriVelId: String,
    private val gameId: String
) : (ArrayList<Any>) -> Unit {
    override fun invoke(inputs: ArrayList<Any>) {
        owner.viewModelScope.launch {
            owner.submitInputs(ralriVelId, gameId, inputs)
        }
    }
}
