package app.injection

import androidx.lifecycle.ViewModelProvider
import com.laliga.maker.core.LaLigaMakerApp
import com.laliga.maker.core.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityInjectionTest {
    @Test
    fun mainActivityIsInjectedAndItsFactoryBuildsViewModelsByClass() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val component = (activity.application as LaLigaMakerApp).generatedComponent() as AppComponent
            assertSame(component.sessionProvider.get(), activity.appSession)
            assertSame(component.subscriptionRepositoryProvider.get(), activity.subscriptionRepository)

            // Neither has a constructor the default factory could call: only the keyed providers
            // build them, i9.d with an EntryState and a SavedStateHandle, nl.a with a MatchUseCase.
            val provider = ViewModelProvider(activity)
            assertNotNull(provider[i9.d::class.java])
            assertNotNull(provider[nl.a::class.java])
        }
    }
}
