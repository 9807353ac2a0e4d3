/*
 * A (Throwable?) -> Unit callback that unregisters the pre-draw listener and ignores its argument.
 * It uses the same alive-observer fallback as the listener's own removal.
 */
package app.viewsize

import android.view.View
import android.view.ViewTreeObserver

/**
 * [listener]를 살아 있는 [observer]에서, 아니면 뷰의 현재 [ViewTreeObserver]에서 제거한다.
 */
internal class PreDrawListenerRemover(
    private val target: ViewTarget<View>,
    private val observer: ViewTreeObserver,
    private val listener: OnPreDrawSizeListener
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            target.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
