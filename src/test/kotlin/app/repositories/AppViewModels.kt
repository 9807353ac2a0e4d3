package app.repositories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import app.session.Session
import com.laliga.maker.core.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view model as a screen gets it: from MainActivity's Hilt factory. */
inline fun <reified T : ViewModel> appViewModel(): T =
    ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[T::class.java]

/** Signs the pass holder of the stand-in's seed (pass DP1) in to the app's session. */
fun StandIn.signInPassHolder(): Session = component.sessionProvider.get().apply {
    userProfile = Session.Profile(id = "fan-1")
    currentUser = Session.User(email = "ana@example.com")
}

/** Runs the main looper until [done] holds: work launched in a view model scope resumes there. */
fun awaitMain(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    error("timed out")
}
