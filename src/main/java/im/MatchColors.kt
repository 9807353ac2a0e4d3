/*
 * MatchElementType names the parts of a match card. MatchColors holds a normal and a live colour
 * for the card's coloured parts, and of derives them from the theme's AppColors. LocalMatchColors
 * hands those colours down the composition tree.
 */
package im

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The parts of a match card that take a colour. */
enum class MatchElementType {
    CARD_BACKGROUND,
    CARD_BACKGROUND_MINI,
    COMPETITION_TEXT,
    VENUE_TEXT,
    TEAM_TEXT,
    SCORE_BACKGROUND,
    SCORE_TEXT,
}

/** A match card's colours, each with its variant for a live match. */
data class MatchColors(
    val cardBackground: Color,
    val cardBackgroundLive: Color,
    val competitionText: Color,
    val competitionTextLive: Color,
    val venueText: Color,
    val venueTextLive: Color,
    val teamText: Color,
    val teamTextLive: Color,
    val scoreBackground: Color,
    val scoreBackgroundLive: Color,
    val scoreText: Color,
    val scoreTextLive: Color,
) {
    /**
     * In of, competition and venue text share neutral.secondary, and all four live text colours
     * use live.text.
     */
    companion object {
        /** The card colours of the given theme colours. */
        fun of(colors: AppColors) = MatchColors(
            cardBackground = colors.background.secondary,
            cardBackgroundLive = colors.live.background,
            competitionText = colors.neutral.secondary,
            competitionTextLive = colors.live.text,
            venueText = colors.neutral.secondary,
            venueTextLive = colors.live.text,
            teamText = colors.regular.text,
            teamTextLive = colors.live.text,
            scoreBackground = colors.primary.background,
            scoreBackgroundLive = colors.live.secondary,
            scoreText = colors.primary.text,
            scoreTextLive = colors.live.text,
        )
    }
}

/**
 * With no provider above it, a reader gets the colours of AppColors.Default. Because the local is
 * static, providing a new value recomposes the whole subtree.
 */
val LocalMatchColors = staticCompositionLocalOf { MatchColors.of(AppColors.Default) }
