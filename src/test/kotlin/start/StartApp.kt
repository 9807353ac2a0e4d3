package start

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.laliga.maker.core.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The start command (README, Start; left out of `mvn test`): launches MainActivity on Robolectric,
 * lets the first screen settle and prints the texts it shows. The app talks to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // The screen has settled when its texts stay the same for a second (the stand-in's answers
        // arrive on other threads).
        var texts = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 20_000
        while (System.currentTimeMillis() - stableSince < 1_000 && System.currentTimeMillis() < end) {
            rule.waitForIdle()
            val now = texts()
            if (now != texts) stableSince = System.currentTimeMillis()
            texts = now
            Thread.sleep(100)
        }
        println("== ${rule.activity.title}: ${texts.size} texts on the first screen")
        texts.forEach(::println)
    }

    private fun texts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return texts
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            System.setProperty("laliga.api.baseUrl", server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
