package app.dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    /** An ISO-8601 date-time with its offset ("2024-08-18T20:00:00Z") or a date ("2024-08-18"); null for anything else. */
    fun parse(value: String): Date? = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        runCatching { SimpleDateFormat(pattern, Locale.ROOT).parse(value) }.getOrNull()
    }
}
