/*
 * Checks how ViewSizeResolver and DisplaySizeResolver compute a size. For a view, the size comes
 * from its layout params less padding; when the view is not yet measured, the resolver waits for
 * the next pre-draw pass; for the display, it comes from the display metrics. Views are built on
 * the application context alone, with no activity or window.
 */
package app.viewsize

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeResolverTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun view(width: Int, height: Int) = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(width, height)
        // Horizontal padding totals 20 and vertical padding 10, the amounts taken off in the
        // expected sizes.
        setPadding(10, 5, 10, 5)
    }

    @Test
    fun aViewsSizeComesFromItsParamsLessPaddingAndWrapContentIsUndefined() = runBlocking {
        // 100×50 less padding gives 80×40.
        assertEquals(Size(Dimension.Pixels(80), Dimension.Pixels(40)), ViewSizeResolver(view(100, 50), true).resolveSize())
        // A WRAP_CONTENT height has no fixed value and comes back Undefined; with false, the width
        // is 100, with no padding taken off.
        assertEquals(Size(Dimension.Pixels(100), Dimension.Undefined), ViewSizeResolver(view(100, ViewGroup.LayoutParams.WRAP_CONTENT), false).resolveSize())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun anUnmeasuredViewIsResolvedOnItsNextPreDraw() {
        val view = view(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Unconfined starts resolveSize on this thread and runs it until it suspends, so the check
        // below sees it still waiting.
        val size = CoroutineScope(Dispatchers.Unconfined).async { ViewSizeResolver(view, true).resolveSize() }
        assertFalse(size.isCompleted)
        view.layout(0, 0, 320, 200)
        // After a layout at 320×200, the pre-draw dispatch resumes the resolver: 320−20 by 200−10
        // gives 300×190.
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(Size(Dimension.Pixels(300), Dimension.Pixels(190)), size.getCompleted())
    }

    @Test
    fun theDisplayGivesASquareOfItsLongerSide() = runBlocking {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // The expected side is the larger of width and height, whatever the screen's orientation.
        val side = Dimension.Pixels(maxOf(metrics.widthPixels, metrics.heightPixels))
        assertEquals(Size(side, side), DisplaySizeResolver(context).resolveSize())
    }
}
