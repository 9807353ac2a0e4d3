/*
 * Reloads the page by calling the view model's getPage and then reset.
 */
package app.home.actions

class ReloadHandler(private val owner: GenericScreenViewModel) : () -> Unit {
    override fun invoke() {
        owner.getPage()
        owner.reset()
    }
}
