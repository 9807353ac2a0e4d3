package nt

import theme.ColorStyle

/** A branding's "colorStyleApp" setting: "dark" (any case) is the dark style, anything else the light one. */
object ThemeParser {
    fun parse(value: String): ColorStyle = if (value.equals("dark", ignoreCase = true)) ColorStyle.DARK else ColorStyle.LIGHT
}
