/*
 * Groups three bundled font resources into one Compose family, so a style selects its face by
 * weight (Bold, Medium or Normal), all upright.
 */
package typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.laliga.styles.R

object PrimaryFontFamily {

    val primaryFamily = FontFamily(
        Font(R.font.primary_bold, FontWeight.Bold, FontStyle.Normal),
        Font(R.font.primary_medium, FontWeight.Medium, FontStyle.Normal),
        Font(R.font.primary_regular, FontWeight.Normal, FontStyle.Normal)
    )
}
