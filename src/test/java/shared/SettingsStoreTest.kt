/*
 * Shares one PrivacySettingsRepository over the application between two view models:
 * SettingsViewModel makes the changes, and StatusViewModel's status reads the flag back. The list
 * value is read as the first value of a DecodingStringFlow over the repository's data. Because
 * each change lands later, every step waits in awaitStore until the read matches.
 */
package shared

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.DecodingStringFlow
import o.PrivacySettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen's actions reach the settings DataStore: the toggle turns the flag on and
 * off, the list's value is stored (through the view model's dispatch hub, as the list's change
 * listener calls it).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @After fun tearDown() { stopKoin() }

    @Test fun toggleAndListValueReachTheStore() {
        val settings = PrivacySettingsRepository(RuntimeEnvironment.getApplication())
        val viewModel = SettingsViewModel(settings)
        val status = StatusViewModel(settings).status
        assertFalse(status.isEnabled())

        viewModel.requestEnable()
        awaitStore(true) { status.isEnabled() }

        // The view model and the chosen value are passed together in the array argument, and the
        // read below waits for exactly that value.
        SettingsViewModel.dispatch(0, 1226817954, -1226817939, 0, 0, arrayOf(viewModel, "SECONDARY"), 0)
        awaitStore("SECONDARY") { runBlocking { DecodingStringFlow(settings.data, settings).first() } }

        viewModel.requestDisable()
        awaitStore(false) { status.isEnabled() }
    }

    // The view model's edits run their change on the main looper: run it until the store follows.
    private fun <T> awaitStore(expected: T, read: () -> T) {
        // Waits at most 100 rounds of about 50 ms each, roughly five seconds, and every round
        // first runs the main looper's pending work. If nothing matched, the closing assertEquals
        // reports the last value read.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return
            Thread.sleep(50)
        }
        assertEquals(expected, read())
    }
}
