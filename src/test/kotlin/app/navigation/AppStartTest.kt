/*
 * Launches MainActivity from its real start and checks the first page and the start-up state. A
 * system property points the API base URL at a local port, found by opening and closing a
 * ServerSocket on port 0. One class starts StandInServer on that port before launch. The other
 * leaves the port closed so loading fails, and starts the server only before Retry. Each class
 * stops its server after the test.
 */
package app.navigation

import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.repositories.await
import app.repositories.TrackedScreens
import app.repositories.UiDispatcherReset
import com.laliga.maker.common.components.audioplayer.PlayBackService
import com.laliga.maker.core.LaLigaMakerApp
import com.laliga.maker.core.MainActivity
import com.laliga.maker.repositories.remote.RemoteApis
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** MainActivity launched with the API on [port], where a stand-in serves only once a test starts it. */
private fun launchedOn(port: Int, compose: AndroidComposeTestRule<*, MainActivity>): RuleChain =
    RuleChain.outerRule(UiDispatcherReset()).around(object : ExternalResource() {
        override fun before() {
            // Set in before(), so the property is in place before the compose rule, wrapped
            // inside, launches the activity.
            System.setProperty(RemoteApis.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        }
    }).around(compose)

/** The app from its start: MainActivity, "loading" and the first page of the navigation bar. */
@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // The socket is closed at once, so the system-chosen port is free for the server to bind.
    private val port = ServerSocket(0).use { it.localPort }
    private val server = StandInServer.start(port)
    private val compose = createAndroidComposeRule<MainActivity>()
    private val tracked = TrackedScreens()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(tracked).around(launchedOn(port, compose))

    @After
    fun stop() = server.stop()

    @Test
    fun theAppOpensOnTheFirstPageOfItsNavigationBarAndStartsThePlaybackService() {
        compose.await("Latest news")
        assertEquals(listOf("home"), tracked.paths)
        compose.onNodeWithText("More").performClick()
        compose.await("Partners")

        // The app asked the platform to start PlayBackService. The intent must resolve against the
        // manifest, and a service built from it must create a media session.
        val started: Intent = shadowOf(ApplicationProvider.getApplicationContext<LaLigaMakerApp>()).nextStartedService
        assertEquals(PlayBackService::class.java.name, started.component?.className)
        assertNotNull(compose.activity.packageManager.resolveService(started, 0))
        assertNotNull(Robolectric.buildService(PlayBackService::class.java, started).create().get().mediaSession)
    }
}

@Config(instrumentedPackages = ["h9"])
@RunWith(RobolectricTestRunner::class)
class AppStartWithoutServerTest {
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StandInServer? = null
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = launchedOn(port, compose)

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun loadingSaysTheServerCannotBeReachedAndRetries() {
        // With nothing listening, loading reports no connection; the server started next on the
        // same port serves the retried request.
        compose.await("No internet connection.")
        server = StandInServer.start(port)
        compose.onNodeWithText("Retry").performClick()
        compose.await("Latest news")
    }
}
