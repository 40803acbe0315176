/*
 * Checks what the application's start does with consent. On a fresh install it asks for consent
 * and denies everything. After preferences are stored and the start is run again, it maps the
 * stored purposes onto Firebase's consent types. tearDown stops Koin so the next test's
 * application can start it again.
 */
package app

import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.iubenda.iab.IubendaCMP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start sets up consent through the CMP and gives Firebase the consent that the stored
 * TCF purposes decide: purpose 4 for analytics storage, purpose 5 for the three ad types.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentStartTest {
    @After fun tearDown() { stopKoin() }

    @Test fun startWithoutStoredConsentAsksForItAndDeniesEverything() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(IubendaCMP.isConsentNeeded())
        // Built from ConsentType.values(), so every type the enum has must be DENIED, not just the
        // four named later.
        assertEquals(ConsentType.values().associateWith { DENIED }, FirebaseAnalytics.getInstance(app).consent)
    }

    @Test fun nextStartAppliesTheStoredPurposes() {
        val app = RuntimeEnvironment.getApplication()
        // The stored JSON grants purposes 1 and 4 and refuses 5. So analytics storage should
        // become GRANTED, while ad storage, ad user data and ad personalization stay DENIED.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("IubendaCMP_Preferences", """{"purposes":{"1":true,"4":true,"5":false}}""").commit()

        // Koin must be stopped before onCreate runs again, because starting Koin while it already
        // runs throws. The second start then reads the preferences just committed.
        stopKoin()
        app.onCreate()

        // With purposes stored, the CMP no longer reports that consent is needed.
        assertFalse(IubendaCMP.isConsentNeeded())
        assertEquals(
            mapOf(
                ConsentType.AD_STORAGE to DENIED, ConsentType.ANALYTICS_STORAGE to GRANTED,
                ConsentType.AD_USER_DATA to DENIED, ConsentType.AD_PERSONALIZATION to DENIED
            ),
            FirebaseAnalytics.getInstance(app).consent
        )
    }
}
