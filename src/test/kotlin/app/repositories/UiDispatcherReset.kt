package app.repositories

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric drops the main looper's messages between tests: when an earlier test leaves Compose's
 * UI dispatcher with a dispatch posted, the dispatcher stays marked as having posted and runs no
 * more work (global snapshot changes are never applied, so Compose never gets idle). Compose tests
 * clear that mark and run what it holds first.
 */
class UiDispatcherReset : ExternalResource() {
    override fun before() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as CoroutineDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext) {}
        shadowOf(Looper.getMainLooper()).idle()
    }
}
