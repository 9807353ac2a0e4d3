/*
 * Draws the header item of the team list: a column filling the item's space with the theme's
 * vertical header padding, holding one title string in the theme's title style and text colour.
 */
package favteam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.laliga.maker.common.R
import h9.textColor
import theme.AppTheme

internal object ChooseTeamHeaderLambda {
    @Composable
    fun LazyItemScope.ChooseTeamHeader(
    ) {
        Column (
            modifier = Modifier.fillMaxSize().padding(
                vertical = AppTheme.spacing.headerVertical
            ),
            verticalArrangement = Arrangement.Top

            ) {
            // The title's top padding adds to the column's vertical padding, so the title sits
            // lower than the column's own top edge.
            Text(
                text = stringResource(id = R.string.choose_favourite_team),
                modifier = Modifier.padding(top = AppTheme.spacing.titleTop),
                color = textColor(),
                style = AppTheme.typography.title30,
            )
        }
    }
}
