package typography

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class TypographyTest {
    @Test
    fun stylesUseThePrimaryFamilyAndTheirOwnLineHeights() {
        val typography = Typography()
        assertEquals(PrimaryFontFamily.primaryFamily, typography.title10.fontFamily)
        assertEquals(38.4.sp, typography.title10.lineHeight)
        assertEquals(FontWeight.Normal, typography.numberHugeRegular.fontWeight)
        assertEquals(40.sp, typography.numberHugeRegular.lineHeight)
    }
}
