/*
 * Sets true in a PreferenceEditor under a key cast to PreferenceSnapshot.Key from
 * ExternalPrivacyContextBuilder.dispatch, which is called with the builder and values from
 * BCFKS.Mappings.setContentView. Companion counters shared by all instances are updated around the
 * write, and an odd sum afterward throws.
 */
package o

import org.bouncycastle.jcajce.provider.keystore.BCFKS

internal class SaveInstanceStateLambda(private val builder: ExternalPrivacyContextBuilder) {
    companion object {
        private var stepIn: Int = 0
        private var stepOut: Int = 1
    }

    suspend operator fun invoke(editor: PreferenceEditor) {
        stepIn = (stepOut + 27) % 128
        store(editor)
        stepIn = (stepOut + 51) % 128
    }

    private fun store(editor: PreferenceEditor) {
        stepOut = (stepIn + 7) % 128
        stepOut = (stepIn + 75) % 128
        stepIn = (stepOut + 3) % 128
        val args = arrayOf<Any?>(builder)
        val first = BCFKS.Mappings.setContentView()
        val second = BCFKS.Mappings.setContentView()
        val third = BCFKS.Mappings.setContentView()
        editor.set(
            ExternalPrivacyContextBuilder.dispatch(args, BCFKS.Mappings.setContentView(), first, -502523549, second,
                502523549, third) as PreferenceSnapshot.Key,
            true
        )
        // With the starting counters, stepOut is 103 here, so stored is 180, which is even, and no
        // exception is thrown.
        val stored = stepOut + 77
        stepIn = stored % 128
        if (stored % 2 != 0) {
            throw NullPointerException()
        }
        stepOut = (stepIn + 111) % 128
    }
}
