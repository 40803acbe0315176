/*
 * Holds no state or code of its own, so the order in which initialize, askConsentIfNeeded and
 * initializeAds must run is set by the implementing class. Most calls take a Context on each call
 * rather than keeping one. ConsentListener objects are registered and dropped through addListener
 * and removeListener.
 */
package app

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.iubenda.iab.ConsentListener

/**
 * Consent for GDPR and ads, the calls IubendaConsentManager implements.
 */
public interface ConsentManager {
    public fun initialize(context: Context)

    public fun askConsentIfNeeded(context: Context)

    public fun initializeAds(context: Context)

    public fun onAdLoadFailed(error: LoadAdError)

    public fun applyFirebaseConsent(context: Context)

    public fun isAdsConsentGranted(): Boolean

    public fun openPreferences(context: Context)

    public fun addListener(resolutionPopup: ConsentListener)

    public fun removeListener(resolutionPopup: ConsentListener)

    public fun reset()

    public fun isConsentNeeded(): Boolean
}
