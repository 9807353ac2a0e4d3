/*
 * Draws one row of a lazy list: the ticket at the given index as a card, with the navigation
 * controller and id, followed by a 12 dp gap.
 */
package app.ralrivel.coroutines

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ralrivel.model.RalriVelTickets

internal class TicketItemsContent(
    private val tickets: RalriVelTickets,
    private val navController: NavController,
    private val ralriVelId: String,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie inside tickets.items, so the list this is used with must declare exactly
        // that many items.
        val ticket = tickets.items[index]

        TicketCards(
            navController = navController,
            ticket = ticket,
            ralriVelId = ralriVelId
        )

        Spacer(modifier = Modifier.padding(top = 12.dp))
    }
}
