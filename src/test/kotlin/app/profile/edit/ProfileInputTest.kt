/*
 * Checks that ProfileInputViewModel's validity is true only when all three saved inputs are
 * non-empty.
 */
package app.profile.edit

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.repositories.appViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileInputTest {
    @Test
    fun theInputsAreValidOnlyWhenAllThreeAreFilledIn() {
        val vm = appViewModel<ProfileInputViewModel>()
        // A collector is launched in viewModelScope so that validity is being collected while its
        // value is read.
        vm.viewModelScope.launch { vm.validity.collect {} }
        // The main looper is idled first so that pending updates reach validity before its value
        // is read.
        fun validity() = shadowOf(Looper.getMainLooper()).idle().let { vm.validity.value }
        assertEquals(false, validity())
        vm.saveInputs("Ana", "Garcia", "ES")
        assertEquals(true, validity())
        // Clearing only the third input is enough to make the inputs invalid again.
        vm.saveInputs("Ana", "Garcia", "")
        assertEquals(false, validity())
    }
}
