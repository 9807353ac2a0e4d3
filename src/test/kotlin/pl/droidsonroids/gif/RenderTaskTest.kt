/*
 * Drives a render task over a drawable built on a GifInfoHandle with the frame delays and loop
 * count given here. Its l returns -1 once the last loop completes, and a loop count of 0 never
 * matches. The first test therefore loops for ever and expects the listener to report loop 0 after
 * the main looper runs. In the second test, a single frame with loop count 1 ends on the first
 * call, because frame 0 is the last frame and the loop count reaches 1.
 */
package pl.droidsonroids.gif

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RenderTaskTest {
    @Test
    fun eachFrameSchedulesTheNextAndALoopTellsTheListeners() {
        val drawable = c_2(GifInfoHandle(4, 4, intArrayOf(100, 200), 0))
        val loops = mutableListOf<Int>()
        drawable.addAnimationListener { loops += it }
        val task = i(drawable)

        task.a()
        assertNotNull(drawable.s)
        drawable.s.cancel(false)
        assertTrue(drawable.p.hasMessages(-1))
        drawable.o = true
        task.a()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
        assertEquals(listOf(0), loops)
        assertTrue(drawable.e)
    }

    @Test
    fun theLastLoopStopsTheAnimation() {
        val drawable = c_2(GifInfoHandle(4, 4, intArrayOf(100), 1))
        drawable.o = true
        i(drawable).a()
        assertFalse(drawable.e)
        assertEquals(Long.MIN_VALUE, drawable.f)
    }
}
