/*
 * Covers two match display helpers. One is how a squad's shown name is chosen between its two
 * TeamName values; the other is how textColor picks a card colour from a match's status. The
 * colour check composes on a bare ComponentActivity, collects the colours from inside composition,
 * and idles the main looper so composition has run before it compares them with MatchColors built
 * from the default app colours.
 */
package app.match.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import app.match.Match
import im.MatchColors
import im.MatchElementType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tf.Squad
import tf.TeamName
import theme.AppColors
import ya.Status

@RunWith(RobolectricTestRunner::class)
class MatchExtensionsTest {
    @Test
    fun theNewsNameWinsAndTheProviderNameStandsInOnlyForAnEmptyOne() {
        assertEquals("Riverside", Squad(TeamName("Riverside", "Riverside FC")).displayName())
        assertEquals("Riverside FC", Squad(TeamName("", "Riverside FC")).displayName())
        // A null first name is not replaced: only an empty string falls back to the second value.
        assertEquals("", Squad(TeamName(null, "Riverside FC")).displayName())
    }

    @Test
    fun aLiveMatchTakesTheLiveVariantOfEachColour() {
        val colors = mutableListOf<Color>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            colors += textColor(Match("m7", Status("live")), MatchElementType.CARD_BACKGROUND)
            colors += textColor(Match("m1", Status("finished")), MatchElementType.CARD_BACKGROUND)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val defaults = MatchColors.of(AppColors.Default)
        assertEquals(listOf(defaults.cardBackgroundLive, defaults.cardBackground), colors)
    }
}
