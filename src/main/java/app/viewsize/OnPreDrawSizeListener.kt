/*
 * Waits for the target to report a size during pre-draw, then unregisters itself and resumes the
 * continuation with that size. The resumed flag ensures the continuation is resumed at most once.
 * Removal uses the captured observer while it is alive, otherwise the view's current observer.
 */
package app.viewsize

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OnPreDrawSizeListener(
    private val target: ViewTarget<View>,
    private val observer: ViewTreeObserver,
    private val continuation: Continuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    private var resumed = false

    override fun onPreDraw(): Boolean {
        // While size() is null, the listener stays registered and retries on the next pre-draw
        // pass.
        val size = target.size() ?: return true

        // Remove this listener.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(this)
        } else {
            target.view.viewTreeObserver.removeOnPreDrawListener(this)
        }

        // Ensure we only try to resume the continuation once.
        if (!resumed) {
            resumed = true
            continuation.resume(size)
        }

        return true
    }
}
