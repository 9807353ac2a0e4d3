/*
 * Resets the view model and then marks sponsors as loaded.
 */
package app.home.actions

class ResetAndFlagAction(private val owner: GenericScreenViewModel) : () -> Unit {
    override fun invoke() {
        owner.reset()
        owner.hasLoadedSponsors = true
    }
}
