/*
 * Click handler that clears the query by calling the view model's search with an empty string.
 */
package ui.competitionplayers

class ClearSearchAction(private val viewModel: CompetitionPlayersViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.search("")
    }
}
