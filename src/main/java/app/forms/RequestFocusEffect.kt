package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for the held requester once this effect is launched.
 */
@Composable
fun RequestFocusEffect(focusRequester: MutableState<FocusRequester>) {
  // The key is the state holder, not its value, so assigning a new requester to it does not
  // request focus again.
  LaunchedEffect(focusRequester) {
    focusRequester.value.requestFocus()
  }
}
