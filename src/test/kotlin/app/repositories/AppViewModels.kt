package app.repositories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.net.Uri
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import t8.NavEntry
import app.session.Session
import com.laliga.maker.core.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A view model as a screen gets it: from MainActivity's Hilt factory. */
inline fun <reified T : ViewModel> appViewModel(): T =
    ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[T::class.java]

/** Signs the pass holder of the stand-in's seed (pass DP1) in as the app does: the DSP login page, then the exchange of its code. */
fun StandIn.signInPassHolder(): Session = component.sessionProvider.get().also { session ->
    val profiles = component.profileRepositoryProvider.get()
    runBlocking {
        val back = providerLogin(profiles.getLoginUrlDsp().url!!, "ana@example.com")
        profiles.signIn(NavEntry.LOGINDSP, Uri.parse(back).getQueryParameter("code")!!, session)
    }
}

/** The browser's part of a provider login: the page at [url] takes [login]; the URL it sends the browser back to. */
fun providerLogin(url: String, login: String): String {
    check("<form" in URL(url).readText())
    val post = URL(url).openConnection() as HttpURLConnection
    post.instanceFollowRedirects = false
    post.doOutput = true
    post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    post.outputStream.use { it.write("login=${URLEncoder.encode(login, "UTF-8")}".toByteArray()) }
    return post.getHeaderField("Location")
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
