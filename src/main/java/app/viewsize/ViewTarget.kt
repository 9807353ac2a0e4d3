package app.viewsize

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that measures a [View]: its layout params, else its laid-out size, less the
 * padding when [subtractPadding]. Until the view has a size it waits for the next pre-draw pass.
 */
interface ViewTarget<out T : View> : SizeResolver {
    val view: T

    fun subtractPadding(): Boolean

    /** The size now, or null while either axis is still unknown. */
    fun size(): Size? {
        val padding = subtractPadding()
        val width = dimension(view.layoutParams?.width ?: -1, view.width, if (padding) view.paddingLeft + view.paddingRight else 0)
        val height = dimension(view.layoutParams?.height ?: -1, view.height, if (padding) view.paddingTop + view.paddingBottom else 0)
        return if (width == null || height == null) null else Size(width, height)
    }

    override suspend fun resolveSize(): Size {
        size()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val listener = OnPreDrawSizeListener(this, observer, continuation)
            observer.addOnPreDrawListener(listener)
            continuation.invokeOnCancellation(PreDrawListenerRemover(this, observer, listener))
        }
    }
}

/** WRAP_CONTENT leaves the axis undefined; otherwise the first positive of param and view size. */
private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? = when {
    paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
    paramSize - paddingSize > 0 -> Dimension.Pixels(paramSize - paddingSize)
    viewSize - paddingSize > 0 -> Dimension.Pixels(viewSize - paddingSize)
    else -> null
}
