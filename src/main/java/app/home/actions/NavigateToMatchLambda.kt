/*
 * Opens a football match by combining the match's id, competition and season with the page id of
 * the owning module; a null controller makes each call a no-op.
 */
package app.home.actions

import androidx.navigation.NavController
import content.ContentType as MatchType
import matches.MatchItem
import page.ModuleConfig as Module
import buttons.navigateToMatch

class NavigateToMatchLambda(private val controller: NavController?, private val module: Module) :
    (MatchItem) -> Unit {
    override fun invoke(match: MatchItem) {
        controller?.let {
            it.navigateToMatch(
                MatchType.FOOTBALL_MATCH.value(),
                match.matchId,
                module.meta.pageId,
                match.meta.competitionId,
                match.meta.seasonId
            )
        }
    }
}
