package app.resources

import app.R
import theme.IconStyle

/** Drawables looked up by name: an icon's filled variant is "<name>_filled", its outlined one the name itself. */
object ResourceNames {
    fun drawableId(name: String, style: IconStyle): Int {
        val fields = R.drawable::class.java
        val field = if (style == IconStyle.FILLED) runCatching { fields.getField(name + "_filled") }.getOrNull() else null
        return (field ?: fields.getField(name)).getInt(null)
    }
}
