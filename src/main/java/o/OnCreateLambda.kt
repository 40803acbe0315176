/*
 * Writes the constructor's Long into a preferences editor under the key from
 * PrivacySettingsRepository.longKey for the repository. invoke hands off to store, and both read
 * and update two companion counters shared by every instance, whose parity decides whether an
 * exception is thrown.
 */
package o

import androidx.datastore.preferences.core.MutablePreferences

internal class OnCreateLambda(private val builder: PrivacySettingsRepository, private val value: Long) {
    companion object {
        private var stepIn: Int = 1
        private var stepOut: Int = 0
    }

    /**
     * From the starting counters stepOut is 0, so step is 67, which is odd. store therefore runs
     * once with no throw after it.
     */
    suspend operator fun invoke(editor: MutablePreferences) {
        val step = stepOut + 67
        stepIn = step % 128
        if (step % 2 == 0) {
            store(editor)
            throw NullPointerException()
        }
        store(editor)
    }

    private fun store(editor: MutablePreferences) {
        stepIn = (stepOut + 85) % 128
        val created = stepOut + 87
        stepIn = created % 128
        if (created % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        stepIn = (stepOut + 71) % 128
        editor.set(PrivacySettingsRepository.longKey(builder), value)
        val stored = stepIn + 71
        stepOut = stored % 128
        if (stored % 2 != 0) {
            throw NullPointerException()
        }
        val finished = stepIn + 45
        stepOut = finished % 128
        if (finished % 2 != 0) {
            throw NullPointerException()
        }
    }
}
