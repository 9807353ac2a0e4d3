/*
 * Works out what a match card shows: a squad's display name, and a colour for each card element.
 * The colour depends on whether the match is live, which isLive decides by passing the match
 * status code to isLiveStatus.
 */
package app.match.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.match.Match
import im.LocalMatchColors
import im.MatchElementType
import ki.isLiveStatus
import tf.Squad
import theme.LocalColors

fun Squad.displayName(): String {
    // Stays empty when teamName or teamNews is null, or when both names are empty.
    var nameToDisplay = ""
    teamName?.let { title ->
        title.teamNews?.let { teamNameTeamNews ->
            if (teamNameTeamNews.isEmpty()) {
                // optaName is used only when teamNews is present but empty; a null teamNews
                // returns "" even if optaName is set.
                val teamNameOptaName = title.optaName
                if (teamNameOptaName.isNotEmpty())
                    nameToDisplay = teamNameOptaName
            } else
                nameToDisplay = teamNameTeamNews
        }
    }
    return nameToDisplay
}

fun Match.isLive(): Boolean = isLiveStatus(matchStatus.code)

@Composable
fun textColor(gamesItem: Match, matchElementType: MatchElementType): Color {
    // Each listed element picks its Live colour from LocalMatchColors when the match is live,
    // otherwise its normal colour.
    return when (matchElementType) {
        MatchElementType.CARD_BACKGROUND,
        MatchElementType.CARD_BACKGROUND_MINI -> if (gamesItem.isLive()) LocalMatchColors.current.cardBackgroundLive else LocalMatchColors.current.cardBackground
        MatchElementType.COMPETITION_TEXT -> if (gamesItem.isLive()) LocalMatchColors.current.competitionTextLive else LocalMatchColors.current.competitionText
        MatchElementType.VENUE_TEXT -> if (gamesItem.isLive()) LocalMatchColors.current.venueTextLive else LocalMatchColors.current.venueText
        MatchElementType.TEAM_TEXT -> if (gamesItem.isLive()) LocalMatchColors.current.teamTextLive else LocalMatchColors.current.teamText
        MatchElementType.SCORE_BACKGROUND -> if (gamesItem.isLive()) LocalMatchColors.current.scoreBackgroundLive else LocalMatchColors.current.scoreBackground
        MatchElementType.SCORE_TEXT -> {
            if (gamesItem.isLive())
                LocalMatchColors.current.scoreTextLive
            else
                LocalMatchColors.current.scoreText
        }
        else -> {
            if (gamesItem.isLive())
                LocalColors.current.live.text
            else
                LocalColors.current.regular.text
        }
    }
}
