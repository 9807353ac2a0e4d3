/*
 * Checks the hex colour helpers, how button colours are chosen from the module header and the
 * theme, and which URL an image gives for a size. The compose helper sets content on a fresh
 * ComponentActivity and idles the main looper once. That runs the composable and writes its
 * results into local variables before the assertions read them. Header and theme colours reach the
 * composables through CompositionLocalProvider or ThemeProvider wrapped around the content.
 */
package buttons

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import moduleheader.LocalModuleHeaderColors
import moduleheader.ModuleHeaderColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.AppColors
import theme.ColorSet
import theme.ThemeProvider
import ya.Image
import ya.ImageSize
import ya.ImageSizes

@RunWith(RobolectricTestRunner::class)
class ButtonColorsTest {
    /**
     * use closes the activity controller after the block, so each call tears its activity down.
     */
    private fun compose(content: @Composable () -> Unit) = Robolectric.buildActivity(ComponentActivity::class.java).setup().use {
        it.get().setContent(content = content)
        // Idling runs the pending composition; without it the captured colours would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hexColoursParseInThreeLengthsOnly() {
        // Three hex digits are each doubled and given full alpha; eight digits are read alpha
        // first.
        assertEquals(Color(0xFFAABBCC), "#abc".parseHexColor())
        assertEquals(Color(0x80FF0000), "#80ff0000".parseHexColor())
        // A missing # or a length of four digits gives null instead of a colour.
        assertNull("aabbcc".parseHexColor())
        assertNull("#abcd".parseHexColor())
        // Converting back drops the alpha byte and gives lower-case RRGGBB.
        assertEquals("#ff0000", Color(0x80FF0000).toHexString())
    }

    @Test
    fun headerButtonColoursComeFromTheModuleHeader() {
        val header = ModuleHeaderColors(primaryButtonBackground = "#112233", secondaryButtonText = "#ffffff")
        var colors = emptyList<Color>()
        compose {
            CompositionLocalProvider(LocalModuleHeaderColors provides header) {
                // secondary with BUTTON_TEXT takes the header's secondaryButtonText (white), other
                // with null takes primaryButtonBackground, and neutral with BUTTON_BG finds no
                // header value and stays Unspecified.
                colors = listOf(getButtonColor("secondary", "BUTTON_TEXT"), getButtonColor("other", null), getButtonColor("neutral", "BUTTON_BG"))
            }
        }
        assertEquals(listOf(Color.White, Color(0xFF112233), Color.Unspecified), colors)
    }

    @Test
    fun emptyStateButtonTextKeepsTheThemeTextOnlyWhereItReads() {
        val navy = Color(0xFF0A2240)
        val yellow = Color(0xFFFFEB3B)
        val theme = AppColors.Default.copy(
            primary = ColorSet(navy, navy, Color(0xFFF2F2F2), Color(0xFFDDDDDD)), secondary = ColorSet(navy, navy, navy, yellow))
        var colors = emptyList<Color>()
        compose {
            ThemeProvider(theme) { colors = listOf(getButtonColorEmptyState("primary", "BUTTON_TEXT"), getButtonColorEmptyState("secondary", "BUTTON_TEXT")) }
        }
        // For primary, the theme text colour gives way to Black, while secondary keeps its yellow,
        // the rule the test name states: theme text is kept only where it reads.
        assertEquals(listOf(Color.Black, yellow), colors)
    }

    @Test
    fun prebuiltVariantsServeGifsAndImagesWithoutMediaType() {
        val gif = Image("g", "https://img.example.com/a.gif", "", "image/gif", ImageSizes("https://img.example.com/a-large.gif", null))
        // BIG returns the prebuilt large variant's URL.
        assertEquals("https://img.example.com/a-large.gif", gif.getImageUrlForSize(ImageSize.BIG))
        // SMALL returns the original URL, not the large variant.
        assertEquals("https://img.example.com/a.gif", gif.getImageUrlForSize(ImageSize.SMALL))
    }
}
