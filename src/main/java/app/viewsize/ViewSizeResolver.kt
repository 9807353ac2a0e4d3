/*
 * Wraps a View as a ViewTarget together with a padding flag. Equality and hashing combine the view
 * and the flag, so resolvers match only when both agree.
 */
package app.viewsize

import android.view.View

/**
 * A [ViewTarget] implementation that wraps a [View].
 */
class ViewSizeResolver<T : View>(
    override val view: T,
    private val subtractPadding: Boolean
) : ViewTarget<T> {

    override fun subtractPadding() = subtractPadding

    override fun equals(other: Any?) = this === other || other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
