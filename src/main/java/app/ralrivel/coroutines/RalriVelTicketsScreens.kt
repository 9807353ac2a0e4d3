/*
 * Shows the event tickets screen: a top bar with a back action, over a body chosen from the result
 * held in the booking view model's uiState when it composes. Loading starts in a coroutine on that
 * model's scope. A failure either leaves the screen or shows an error with a retry that relaunches
 * the same load. A success hands the tickets to the content composable, padded by the scaffold's
 * insets.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.laliga.maker.common.R
import com.laliga.maker.ui.ralrivel.ui.BookTicketViewModel
import com.laliga.maker.ui.ralrivel.ui.RalriVelViewModel
import components.DetailSheet
import errorhandling.ManageError
import app.repositories.RalriVelError
import kotlinx.coroutines.launch
import result.Result
import theme.LocalColors

@Composable
fun RalriVelTicketsScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    idRalriVel: String,
    goToRalriVel: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: RalriVelViewModel = hiltViewModel(),
    bookTicketViewModel: BookTicketViewModel = hiltViewModel(),
) {
    // Starts loading the tickets once, when the screen first enters the composition.
    remember {
        bookTicketViewModel.viewModelScope.launch {
            bookTicketViewModel.getTickets()
        }
        // Returning Unit makes the remembered value Unit rather than the Job that launch returns.
        Unit
    }
    Scaffold(
        topBar = {
            DetailSheet(
                stringResource(R.string.event_tickets),
                onBackClick = onBack
            )
        },
        containerColor = LocalColors.current.background.primary
    ) { paddingValues ->
        when (val state = bookTicketViewModel.uiState.value.result) {
            is Result.Failure -> {
                // Only NetworkError is singled out here, and any other error type is drawn by
                // ManageError.
                when (val error = state.error) {
                    is RalriVelError.NetworkError -> {
                        // A network error leaves through goToRalriVel with "SessionExpired"
                        // instead of showing a retry.
                        goToRalriVel("SessionExpired")
                    }
                    else -> {
                        // The retry action launches getTickets again in the view model's scope,
                        // and idRalriVel is passed to it as well.
                        error.ManageError(
                            retryAction = LaunchRetryAction(bookTicketViewModel, idRalriVel)
                        )
                    }
                }
            }
            is Result.Success -> {
                // A Success whose value is null draws nothing inside the scaffold, so only the top
                // bar shows.
                state.value?.let { tickets ->
                    RalriVelTicketsContent(
                        navController,
                        snackbarHostState,
                        viewModel,
                        tickets,
                        idRalriVel,
                        Modifier.padding(paddingValues),
                    )
                }
            }
        }
    }
}
