/*
 * Builds a set of named text styles. Each one passes a TextStyle with a size, a weight and a line
 * height, plus the primary family, to TextStyleFonts.getTextStyleFonts, and keeps the result as a
 * public property. All values are computed once per Typography instance, at construction, in
 * declaration order. Every style asks for Bold, Medium or Normal weight, which are the three
 * weights the primary family supplies.
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import fonts.TextStyleFonts

class Typography {
    /**
     * This is read before the styles below because property initializers run top to bottom;
     * declared after them, it would still be null when they read it.
     */
    private val primaryFont = PrimaryFontFamily.primaryFamily
    /**
     * Line height is a fixed sp value, not a multiplier: here 38.4 / 32 gives 1.2 times the size,
     * while smaller titles are looser, for example title40 at 30 / 20 = 1.5.
     */
    val title10 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 38.4.sp),primaryFont)
    val title20 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 33.6.sp),primaryFont)
    val title30 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 31.2.sp),primaryFont)
    val title40 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),primaryFont)
    val title50 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.4.sp),primaryFont)
    /**
     * This differs from title50 only by Medium weight, which matches the primary_medium face.
     */
    val title50m = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.4.sp),primaryFont)
    val title60 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.8.sp),primaryFont)
    /**
     * Body styles widen their ratio as the size drops: 21 / 14 = 1.5, 19.2 / 12 = 1.6 and 17 / 10
     * = 1.7.
     */
    val body10 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp),primaryFont)

    /**
     * Init blocks run in textual order with the property initializers, so this call runs after
     * body10 and before body10b; its return value is discarded, and the family has no italic face
     * for it to match.
     */
    init {
        // The italic variant is built with the primary font but not exposed.
        TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic, lineHeight = 21.sp),primaryFont)
    }

    val body10b = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),primaryFont)

    init {
        // The bold italic variant is built with the primary font but not exposed.
        TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, lineHeight = 21.sp),primaryFont)
    }

    val body20 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 19.2.sp),primaryFont)
    val body30 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 17.sp),primaryFont)
    /**
     * Line height equals the font size (14 / 14 = 1.0), and most text, number and nav styles below
     * keep this 1:1 rule.
     */
    val button10 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 14.sp),primaryFont)
    val text10bUppercase = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 12.sp),primaryFont)
    val text10m = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 12.sp),primaryFont)
    val text20bUppercase = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, lineHeight = 10.sp),primaryFont)
    val text20m = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, lineHeight = 10.sp),primaryFont)
    /**
     * Display numerals step down from 112 to 32 sp, all Bold and 1:1.
     */
    val number10 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 112.sp, fontWeight = FontWeight.Bold, lineHeight = 112.sp),primaryFont)
    val number20 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold, lineHeight = 56.sp),primaryFont)
    val number30 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),primaryFont)
    val number40 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),primaryFont)
    /**
     * This uses the same 32 sp as number40 but Normal weight and a 40 sp line height, a 1.25
     * ratio.
     */
    val numberHugeRegular = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal, lineHeight = 40.sp),primaryFont)
    val formLabel = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 14.sp), primaryFont)
    /**
     * formPlaceholder uses 18 / 12 = 1.5, and formInput repeats the exact values of body10.
     */
    val formPlaceholder = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp), primaryFont)
    val formInput = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp), primaryFont)
    val formHelperText = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 12.sp), primaryFont)
    /**
     * The two nav states differ only in weight, so switching between them changes the face but not
     * the size or line height.
     */
    val navLabelDefault = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 14.sp), primaryFont)
    val navLabelActive = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 14.sp), primaryFont)
    val tag10 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 8.sp, fontWeight = FontWeight.Bold, lineHeight = 8.sp), primaryFont)
    /**
     * tag20 breaks the 1:1 rule with 14 sp over 10 sp, a 1.4 ratio, while tag10 at 8 sp is the
     * smallest size in the set.
     */
    val tag20 = TextStyleFonts.getTextStyleFonts(TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, lineHeight = 14.sp), primaryFont)
}
