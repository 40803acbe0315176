/*
 * Resolves ActivationViewModel from the global Koin context with a fresh SavedStateHandle as its
 * parameter and checks where that fails. Koin reports an InstanceCreationException, and its cause,
 * an ArrayIndexOutOfBoundsException, must have passed through both the companion's decodeChars and
 * the view model's constructor.
 */
package o

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationViewModelTest {
    @After fun tearDown() { stopKoin() }

    @Test fun addScreenModelStopsInItsConstructorAtItsHiddenSavedStateKeys() {
        // The app's module builds it from the dispatchers, the OTP store, the REST repository and the
        // screen's SavedStateHandle.
        val stop = runCatching {
            // GlobalContext.get() works only because the Robolectric application has already
            // started Koin; without that it throws before anything is resolved.
            GlobalContext.get().get<ActivationViewModel> { parametersOf(SavedStateHandle()) }
        }.exceptionOrNull()
        assertTrue(stop is InstanceCreationException)
        // The first saved-state key (the default region) is decoded from character data that the source
        // leaves empty.
        val error = stop!!.cause!!
        assertTrue(error is ArrayIndexOutOfBoundsException)
        // Both frames must be present, so the test passes only when the failure arises while the
        // constructor runs, not elsewhere in the module's wiring.
        assertTrue(error.stackTrace.any { it.className == "o.ActivationViewModel\$Companion" && it.methodName == "decodeChars" })
        assertTrue(error.stackTrace.any { it.className == "o.ActivationViewModel" && it.methodName == "<init>" })
    }
}
