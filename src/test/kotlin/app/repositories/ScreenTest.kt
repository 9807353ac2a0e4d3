package app.repositories

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.laliga.maker.core.MainActivity
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * A screen test: the stand-in serving, then MainActivity, and the screens the app tracks meanwhile.
 * Screen tests get a sandbox of their own (instrumenting one more package makes Robolectric load the
 * classes anew), so no Compose dispatcher state left by the other tests' activities reaches them; the
 * state one screen test leaves for the next is cleared before its activity starts.
 */
@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    @get:Rule(order = 0)
    val standIn = StandIn()

    @get:Rule(order = 1)
    val tracked = TrackedScreens()

    @get:Rule(order = 2)
    val reset = UiDispatcherReset()

    @get:Rule(order = 3)
    val rule = createAndroidComposeRule<MainActivity>()
}

/** The screen paths the app tracks while a test runs, oldest first (ScreenTelemetry logs each one). */
class TrackedScreens : ExternalResource() {
    val paths = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("screen ")) paths += message.removePrefix("screen ").substringBefore(' ')
        }
    }

    override fun before() = Timber.plant(tree)

    override fun after() = Timber.uproot(tree)
}
