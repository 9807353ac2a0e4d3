/*
 * Replaces the view model's brandings list with each list of module configs it is called with.
 */
package app.home.actions

import page.ModuleConfig as ActionList

class ActionsListSetter(private val owner: GenericScreenViewModel) : (List<ActionList>) -> Unit {
    override fun invoke(actions: List<ActionList>) {
        owner.brandings.value = actions
    }
}
