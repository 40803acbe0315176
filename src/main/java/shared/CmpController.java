/*
 * Keeps process-wide consent state in static fields: the application context, the loaded
 * IubendaCMPConfig, a shared callback registry and the chosen TCF version. init must run before
 * the store-dependent methods can do anything useful; ensureInitialized, showNoticeIfNeeded and
 * startNoticeActivity call it lazily with a config from Encoding.RemoteActionCompatParcelizer when
 * none is loaded. init clears stale consent, fixes the TCF version, prepares both stores, replays
 * pending ACCEPT or REJECT actions and saves the config on a background thread. The notice methods
 * combine empty consent data, forceConsent, whether the notice was already shown and the
 * invalidateConsentBefore date to decide whether to launch the notice activity.
 */
package shared;

import android.content.Context;
import android.preference.PreferenceManager;

import com.iubenda.iab.IubendaCMPConfig;
import com.iubenda.iab.internal.data.Preferences;

import org.json.JSONObject;

public final class CmpController {
    private static Context appContext;
    private static IubendaCMPConfig cmpConfig;
    private static final ConsentCallbacks sendState = new ConsentCallbacks();
    /**
     * Stays -1 until init sets it; currentStore treats every value other than 1 as TCF v2.
     */
    private static int tcfVersion = -1;

    public static void init(Context context, IubendaCMPConfig iubendaCMPConfig) {
        appContext = context.getApplicationContext();
        ConsentManager.init(context);
        cmpConfig = iubendaCMPConfig;
        // tcfVersion is only set further down in init, so on a first call this store and the one
        // isConsentExpired reads are TcfV2Store, because -1 is not 1; a later init uses the
        // version chosen the time before.
        ConsentStore currentStore = currentStore();
        if (currentStore != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // A missing timestamp reads as 0, which the timestamp > 0 test treats as no recorded
            // consent, so nothing is cleared.
            long timestamp = PreferenceManager.getDefaultSharedPreferences(currentStore.context).getLong("IubendaCMP_Consent_Timestamp", 0);
            // Consent older than 360 days is discarded
            if (timestamp > 0 && currentTimeMillis - timestamp > 31104000000L) {
                ConsentManager.clearConsent();
            }
        }
        // A second, configurable expiry driven by the config's expireAfter field; either check can
        // clear consent on its own.
        if (isConsentExpired()) {
            ConsentManager.clearConsent();
        }
        tcfVersion = tcfVersionFor(iubendaCMPConfig);
        TcfV1Store v1Store = new TcfV1Store(appContext);
        v1Store.initialize();
        // Whatever version was chosen, the v1 store is initialized and given the GDPR flag, and
        // the v2 store is given the CMP id.
        v1Store.setGdprStatus(cmpConfig.isGDPREnabled() ? GdprStatus.GDPREnabled : GdprStatus.GDPRDisabled);
        new TcfV2Store(appContext).setCmpId(123);
        // A pending action is cleared before its callback runs; the callback is added to the
        // shared registry first and then handed that same registry.
        if (ConsentManager.hasPendingAction("ACCEPT") && cmpConfig != null) {
            ConsentManager.clearPendingAction("ACCEPT");
            ConsentCallbacks registry = sendState;
            TransportScheduleCallback callback = new AcceptConsentCallback(appContext, cmpConfig, currentStore());
            registry.callbacks.add(callback);
            callback.RemoteActionCompatParcelizer(registry);
        }
        // Same sequence as ACCEPT but with a TransportFactory callback; if both actions are
        // pending, both are replayed, ACCEPT first.
        if (ConsentManager.hasPendingAction("REJECT") && cmpConfig != null) {
            ConsentManager.clearPendingAction("REJECT");
            ConsentCallbacks registry = sendState;
            TransportScheduleCallback callback = new TransportFactory(appContext, cmpConfig, currentStore());
            registry.callbacks.add(callback);
            callback.RemoteActionCompatParcelizer(registry);
        }
        // The save runs on its own thread, so init returns before it completes.
        new Thread(new ConfigSaver(context, iubendaCMPConfig)).start();
    }

    public static boolean isConfigured() {
        return cmpConfig != null;
    }

    /**
     * Returns true only when the config JSON has an expireAfter day count and the stored timestamp
     * is older than that; for example expireAfter 30 gives a limit of 30 * 86400000 =
     * 2,592,000,000 ms, and the long multiplier keeps large day counts from overflowing int. No
     * store, no config, empty JSON, a missing key, a zero timestamp or any exception all give
     * false.
     */
    private static boolean isConsentExpired() {
        ConsentStore currentStore = currentStore();
        if (currentStore == null) {
            return false;
        }
        IubendaCMPConfig iubendaCMPConfig = cmpConfig;
        if (iubendaCMPConfig != null) {
            String configJson = ConsentManager.configJson(iubendaCMPConfig);
            if (configJson == null || configJson.isEmpty()) {
                return false;
            }
            try {
                int optInt = new JSONObject(configJson).optInt("expireAfter", -1);
                if (optInt == -1) {
                    return false;
                }
                long currentTimeMillis = System.currentTimeMillis();
                long timestamp = PreferenceManager.getDefaultSharedPreferences(currentStore.context).getLong("IubendaCMP_Consent_Timestamp", 0);
                // "expireAfter" is given in days
                if (timestamp > 0 && currentTimeMillis - timestamp > optInt * 86400000L) {
                    return true;
                }
                return false;
            } catch (Exception unused) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Loads and applies a config only when none is loaded yet and
     * Encoding.RemoteActionCompatParcelizer returns one; otherwise it does nothing.
     */
    public static void ensureInitialized(Context context) {
        IubendaCMPConfig iubendaCMPConfig;
        if (cmpConfig == null && (iubendaCMPConfig = Encoding.RemoteActionCompatParcelizer(context)) != null) {
            init(context, iubendaCMPConfig);
        }
    }

    // Defaults to TCF v1 before 2020-07-28 and is always v2 from 2020-08-11 (UTC)
    private static int tcfVersionFor(IubendaCMPConfig iubendaCMPConfig) {
        // A tcfVersion key in the config JSON overrides this default, but only before the later
        // cutoff; empty JSON or a parse error keeps the default.
        int i = 2;
        if (System.currentTimeMillis() >= 1597104000000L) {
            return 2;
        }
        if (System.currentTimeMillis() < 1595894400000L) {
            i = 1;
        }
        String configJson = ConsentManager.configJson(iubendaCMPConfig);
        if (configJson == null || configJson.isEmpty()) {
            return i;
        }
        try {
            return new JSONObject(configJson).optInt("tcfVersion", i);
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }

    public static IubendaCMPConfig getConfig() {
        return cmpConfig;
    }

    /**
     * Builds a new store object on every call instead of caching one; returns null until a config
     * is loaded.
     */
    public static ConsentStore currentStore() {
        if (cmpConfig != null) {
            if (tcfVersion == 1) {
                return new TcfV1Store(appContext);
            }
            return new TcfV2Store(appContext);
        }
        return null;
    }

    public static void register(ConsentListener consentListener) {
        ConsentManager.addListener(consentListener);
    }

    public static void unregister(ConsentListener consentListener) {
        ConsentManager.removeListener(consentListener);
    }

    /**
     * Loads a config lazily, then acts only if shouldShowNotice is true and, when
     * skipNoticeWhenOffline is set, Transport.setContentView(context) returns true. Invalidated
     * consent opens the notice with "notice" and true; otherwise startNoticeActivity works out the
     * flag from the stored consent.
     */
    public static void showNoticeIfNeeded(Context context) {
        if (cmpConfig == null) {
            IubendaCMPConfig config = Encoding.RemoteActionCompatParcelizer(context);
            if (config != null) {
                init(context, config);
            }
        }
        if (cmpConfig != null && shouldShowNotice()) {
            if (!cmpConfig.getSkipNoticeWhenOffline() || Transport.setContentView(context)) {
                if (isConsentInvalidated()) {
                    if (cmpConfig == null) {
                        IubendaCMPConfig config2 = Encoding.RemoteActionCompatParcelizer(context);
                        if (config2 != null) {
                            init(context, config2);
                        }
                    }
                    if (cmpConfig != null) {
                        context.startActivity(NoticeIntentFactory.create(context, "notice", true));
                        ConsentManager.markNoticeShown();
                        return;
                    }
                    return;
                }
                startNoticeActivity(context);
            }
        }
    }

    /**
     * With a config and no notice open, returns true when consent data is empty and either
     * forceConsent is set or the notice was never shown, or when consent is invalidated; for
     * example empty data, forceConsent off and a notice already shown give false unless consent is
     * invalidated. Without a config, or while the notice is open, only invalidation counts.
     */
    public static boolean shouldShowNotice() {
        boolean z;
        boolean z2;
        if (cmpConfig != null && !ConsentManager.isNoticeOpen()) {
            if (currentStore().getConsentData().isEmpty()) {
                z = true;
            } else {
                z = false;
            }
            if (!z || (!cmpConfig.isForceConsent() && ConsentManager.wasNoticeShown())) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (!z2 && !isConsentInvalidated()) {
                return false;
            }
            return true;
        }
        return isConsentInvalidated();
    }

    /**
     * Looks up the purpose id as a string key, so hasPurpose(1) reads purposes.get("1"); only a
     * stored Boolean.TRUE counts, and missing preferences, a missing map or a missing key give
     * false.
     */
    public static boolean hasPurpose(int i) {
        boolean z;
        Preferences preferences = ConsentManager.getPreferences();
        if (preferences == null || preferences.purposes == null) {
            return false;
        }
        if (Boolean.TRUE.equals(preferences.purposes.get(String.valueOf(i)))) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public static void resetConsent() {
        ConsentManager.clearConsent();
    }

    public static void showNotice(Context context) {
        startNoticeActivity(context);
    }

    /**
     * The empty-consent flag is computed before the lazy init, so if no config was loaded on
     * entry, currentStore is null and the notice opens with false.
     */
    private static void startNoticeActivity(Context context) {
        boolean z;
        if (currentStore() == null || !currentStore().getConsentData().isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (cmpConfig == null) {
            IubendaCMPConfig config = Encoding.RemoteActionCompatParcelizer(context);
            if (config != null) {
                init(context, config);
            }
        }
        if (cmpConfig != null) {
            context.startActivity(NoticeIntentFactory.create(context, "", z));
            ConsentManager.markNoticeShown();
        }
    }

    /**
     * Returns true only when the config JSON has a non-empty invalidateConsentBefore value and
     * ConsentDates.isTimestampBefore accepts it together with the stored consent timestamp, which
     * reads as 0 when missing; a missing config, store or key, or any exception, gives false.
     */
    public static boolean isConsentInvalidated() {
        IubendaCMPConfig iubendaCMPConfig = cmpConfig;
        if (iubendaCMPConfig != null) {
            String configJson = ConsentManager.configJson(iubendaCMPConfig);
            if (configJson == null || configJson.isEmpty()) {
                return false;
            }
            try {
                String optString = new JSONObject(configJson).optString("invalidateConsentBefore", "");
                if (optString.equals("")) {
                    return false;
                }
                ConsentStore currentStore = currentStore();
                if (currentStore == null) {
                    return false;
                }
                if (ConsentDates.isTimestampBefore(optString, PreferenceManager.getDefaultSharedPreferences(currentStore.context).getLong("IubendaCMP_Consent_Timestamp", 0))) {
                    return true;
                }
                return false;
            } catch (Exception unused) {
                return false;
            }
        } else {
            return false;
        }
    }
}
