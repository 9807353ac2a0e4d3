/*
 * Fetches the current pageId as a hidden page using a brand code and records the result in
 * hiddenPageState.
 */
package app.home.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.Result

fun GenericScreenViewModel.getHiddenPage(brandCode: String) = viewModelScope.launch {
    when (val pageInfo = getHiddenPageUseCase(pageId, brandCode)) {
        is Result.Success -> {
            hiddenPageState.value = GenericScreenViewModel.UiStatePassword(pageInfo = pageInfo)
            // On success the hidden page also replaces pageState, so the screen shows it as it
            // would a normal load.
            isLoading.value = false
            pageState.value = GenericScreenViewModel.UiStatePage(pageInfo = pageInfo)

        }

        is Result.Failure -> {
            hiddenPageState.value = GenericScreenViewModel.UiStatePassword(pageInfo = pageInfo)
            // On failure only the error flag is raised, and isLoading stays unchanged.
            hasHiddenPageError.value = true
        }
    }
}
