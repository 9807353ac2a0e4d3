/*
 * Draws a full-width search field bound to the view model's search text and keeps keyboard focus
 * in step with whether search is open. A focus effect runs whenever isSearchOpen() changes. It
 * focuses the field when search opens and drops focus when it closes. Typing, the clear icon and
 * the keyboard's search key all act through the view model and never through local state:
 * search(it), ClearSearchAction and the searchOpen flag.
 */
package ui.competitionplayers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.R
import app.resources.ResourceNames
import palette.fieldContainerColor
import palette.fieldContentColor
import theme.AppTheme
import theme.LocalObjectStyle

@Composable
fun CompetitionPlayersSearchBar(viewModel: CompetitionPlayersViewModel) {
    val focusRequester = FocusRequester()
    val focusManager = LocalFocusManager.current

    // Keying on isSearchOpen() means the effect reruns only when that value flips, not on every
    // recomposition. The effect starts after composition, so by then the focusRequester modifier
    // on the field below is attached and requestFocus has a target.
    LaunchedEffect(key1 = viewModel.isSearchOpen()) {
        if (viewModel.isSearchOpen()) {
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top
    ) {

        // The shown text is read from viewModel.searchText, and each edit is passed to
        // viewModel.search, so the field changes only as the view model updates that state. The
        // trailing close icon runs ClearSearchAction, which empties the query. The keyboard's
        // search key sets searchOpen to false, which closes search but leaves the text as it is.
        // The 1.dp transparent border only gives the field rounded corners, with no visible
        // outline, and maxLines = 1 keeps the field on one line.
        OutlinedTextField(
            value = viewModel.searchText.value,
            onValueChange = { viewModel.search(it) },
            modifier = Modifier.padding(16.dp)
                .fillMaxWidth()
                .border(1.dp, Color.Transparent, RoundedCornerShape(AppTheme.shapes.corners.medium()))
                .focusRequester(focusRequester),
            textStyle = AppTheme.typography.body10,
            placeholder = { Text(stringResource(R.string.search_placeholder)) },
            leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = ResourceNames.drawableId("close", LocalObjectStyle.current.icon)),
                    contentDescription = "clear_search",
                    modifier = Modifier.clickable(onClick = ClearSearchAction(viewModel)),
                    tint = AppTheme.colors.icon.secondary
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                viewModel.searchOpen.value = false
            }),
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = fieldContentColor(),
                focusedBorderColor = AppTheme.colors.border.primary,
                focusedContainerColor = fieldContainerColor(),
                unfocusedContainerColor = fieldContainerColor(),
                cursorColor = fieldContentColor()
            )
        )
    }
}
