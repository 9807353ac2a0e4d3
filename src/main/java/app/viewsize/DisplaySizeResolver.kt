package app.viewsize

import android.content.Context

/**
 * [SizeResolver] that returns an [Size] which depends on the size of the current display.
 */
class DisplaySizeResolver(private val context: Context) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val metrics = context.resources.displayMetrics
        // Uses the longer display side for both axes, giving a square: 1080x2400 becomes
        // 2400x2400. A zero-sized display fails the Pixels check.
        return metrics.widthPixels.coerceAtLeast(metrics.heightPixels).run {
            val pixels = Dimension.Pixels(this)
            Size(pixels, pixels)
        }
    }

    /**
     * Two resolvers are equal only when they share an equal Context.
     */
    override fun equals(other: Any?) = this === other || other is DisplaySizeResolver && context == other.context
    override fun hashCode() = context.hashCode()
}
