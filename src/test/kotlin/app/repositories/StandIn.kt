package app.repositories

import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import com.laliga.maker.core.LaLigaMakerApp
import com.laliga.maker.repositories.remote.RemoteApis
import org.junit.rules.ExternalResource
import standin.StandInServer

/**
 * Serves the app's APIs from a fresh stand-in server during each test and hands out the
 * AppComponent the app built, so repositories are tested as the app joins them.
 */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer.start()
        System.setProperty(RemoteApis.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() = server.stop()

    val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<LaLigaMakerApp>().generatedComponent() as AppComponent
}
