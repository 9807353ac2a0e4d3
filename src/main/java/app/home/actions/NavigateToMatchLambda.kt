package app.home.actions

import androidx.navigation.NavController
import ae.MatchType
import dg.MatchItem
import jb.Module
import buttons.navigateToMatch

class NavigateToMatchLambda(private val controller: NavController?, private val module: Module) :
    (MatchItem) -> Unit {
    /**
     * Every match opens on the football match route, with the page id taken from the module.
     */
    override fun invoke(match: MatchItem) {
        controller?.let {
            it.navigateToMatch(
                MatchType.FOOTBALL_MATCH.toRoute(),
                match.id,
                module.meta.pageId,
                match.info.competitionId,
                match.info.seasonId
            )
        }
    }
}
