package wd

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import modules.ModuleState

/** A screen's view model: the states its modules report, by module id. */
open class BaseScreenViewModel : ViewModel() {
    val moduleStates = mutableStateMapOf<String, ModuleState>()

    /** Forgets the modules' states, as before a reload. */
    fun reset() {
        moduleStates.clear()
    }
}
