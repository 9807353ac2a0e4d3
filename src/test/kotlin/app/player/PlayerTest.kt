/*
 * Checks how PlaybackErrorHandler turns a PlaybackException code and the view model's current
 * playable into a PlaybackStatus, and what it reports to BlazeSDK's global throwable catcher and
 * events listener. The hooks are installed in init to record into this instance's lists and are
 * reset to no-ops after each test. Other tests cover tickPosition's progress for an image asset
 * and a moment title click that opens its link.
 */
package app.player

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.PlaybackException
import app.playable.Asset
import app.playable.Playable
import com.blaze.blazesdk.BlazeSDK
import com.blaze.blazesdk.core.models.BlazeResult
import host.NavigationHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import moments.MomentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.result.BlazeInternalError
import remote.result.ErrorDomain
import remote.result.ErrorReason
import remote.result.NoInternetConnectionException
import status.PlaybackStatus
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val viewModel = PlayerViewModel()
    /**
     * Each pair is the throwable and the internal error passed to the global throwable catcher.
     */
    private val caught = mutableListOf<Pair<Throwable, BlazeInternalError>>()
    private val events = mutableListOf<BlazeResult>()

    init {
        // JUnit builds a new instance for each test, so every test starts with empty lists and
        // hooks bound to them.
        BlazeSDK.globalThrowableCatcher = { t, e -> caught += t to e }
        BlazeSDK.globalEventsListener = { events += it }
    }

    @After
    fun resetHooks() {
        // The hooks are replaced with no-ops so that no later code writes into this instance's
        // lists.
        BlazeSDK.globalThrowableCatcher = { _, _ -> }
        BlazeSDK.globalEventsListener = {}
    }

    /**
     * The state is set before the handler runs because the outcome depends on the current
     * playable; the exception is returned so that it can be compared with the reported event.
     */
    private fun fail(code: Int, playable: Playable?) = PlaybackException("failed", null, code).also {
        viewModel.state.value = InitialState(playable)
        PlaybackErrorHandler(viewModel)(it)
    }

    @Test
    fun aLostConnectionReachesTheStatusAndBothSdkHooks() {
        val error = fail(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, null)
        assertEquals(PlaybackStatus.STATE_ERROR_INTERNET_CONNECTION, viewModel.playbackState.value)
        val (thrown, internal) = caught.single()
        assertTrue(thrown is NoInternetConnectionException)
        // The catcher receives a fixed message, while the event below carries the exception's own
        // message, "failed", and the exception itself.
        assertEquals(BlazeInternalError(ErrorDomain.PLAYER, ErrorReason.NO_INTERNET_CONNECTION, "No internet connection.", null), internal)
        assertEquals(BlazeResult.Error(ErrorDomain.PLAYER, ErrorReason.NO_INTERNET_CONNECTION, "failed", error), events.single())
    }

    @Test
    fun expiryAndImageErrorsDependOnTheCurrentPlayable() {
        // The same bad-HTTP code gives an expiry error when the Playable has Date(0) as its second
        // argument, and an unknown error when it has none.
        fail(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, Playable(null, Date(0)))
        assertEquals(PlaybackStatus.STATE_ERROR_ASSET_EXPIRY, viewModel.playbackState.value)
        assertEquals(ErrorReason.EXPIRED_ASSET, (events.last() as BlazeResult.Error).reason)
        fail(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, Playable(null))
        assertEquals(PlaybackStatus.STATE_ERROR_UNKNOWN, viewModel.playbackState.value)
        assertEquals(ErrorReason.FAILED_TO_LOAD_VIDEO_ASSET, (events.last() as BlazeResult.Error).reason)
        // A missing file for a playable with an Asset gives the image status without reporting
        // anything, so only the two earlier events remain and nothing was caught.
        fail(PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, Playable(Asset(5000)))
        assertEquals(PlaybackStatus.STATE_ERROR_IMAGE, viewModel.playbackState.value)
        assertEquals(2, events.size)
        assertTrue(caught.isEmpty())
    }

    @Test
    fun anImageTicksPastItsDurationThenAsksForTheNextItem() = runBlocking {
        val elapsed = Ref.LongRef()
        tickPosition(Asset(500), elapsed, viewModel)
        // The elapsed time reaches 640, past the 500 duration, while the progress pair stops at
        // (500, 500).
        assertEquals(640L, elapsed.element)
        assertEquals(500L to 500L, viewModel.progress.value)
        // The NEXT command is delivered through the main looper, so it is idled before the command
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayerCommand.NEXT, viewModel.commands.value)
    }

    @Test
    fun aMomentTitleClickOpensItsLink() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = MomentFragment()
        // The fragment is added without a container, and commitNow attaches it before the click.
        activity.supportFragmentManager.beginTransaction().add(fragment, "moment").commitNow()
        TitleClickHandler.MomentTitleClick(fragment)("https://club.example.com/tickets")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://club.example.com/tickets", opened.dataString)
    }

    /**
     * A FragmentActivity that also implements NavigationHost, used to host MomentFragment in the
     * test.
     */
    class HostActivity : FragmentActivity(), NavigationHost
}
