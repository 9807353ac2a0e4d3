/*
 * Loads man-of-the-match data for one match through the view model's repository and publishes it
 * as a finished UiState.
 */
package app.mom

class GetManOfTheMatchLambda(
    private val viewModel: ManOfTheMatchViewModel,
    private val matchId: String,
) {

    suspend operator fun invoke() {
        // An empty matchId leaves the state untouched.
        if (matchId.length <= 0) return
        viewModel.manOfTheMatch.value = ManOfTheMatchViewModel.UiState(
            isLoading = false,
            data = viewModel.repository.getManOfTheMatch(gameId = matchId)
        )
    }
}
