/*
 * Records a module's reported state in the view model, keyed by this config's module id.
 */
package app.home.actions

import modules.ModuleState
import page.ModuleConfig

class ModuleStateStore(private val owner: GenericScreenViewModel, private val config: ModuleConfig) : (ModuleState) -> Unit {
    override fun invoke(moduleState: ModuleState) {
        // A later state for the same module id overwrites the earlier one.
        owner.moduleStates[config.moduleId] = moduleState
    }
}
