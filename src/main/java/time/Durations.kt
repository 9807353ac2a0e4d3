package time

import kotlin.time.Duration.Companion.milliseconds

/** A duration in milliseconds, through kotlin.time (which clamps values beyond its range). */
fun durationOf(millis: Long): Long = millis.milliseconds.inWholeMilliseconds
