/*
 * Keeps the app's consent state in static fields and in the default SharedPreferences, so init
 * must run first: getJson, getCss, save, clear, removeSavingFlag and hasPreferences use appContext
 * or transport without checking them. save is the main path. It parses the preferences JSON and
 * sends TCF v1 data to RequestBuilder or TCF v2 data to Tcf2Storage, or clears both. It then
 * stores the raw JSON, resets the ACCEPT, REJECT and SETSTOREPREFERENCES pending flags and
 * notifies listeners. The getters read the same preference keys that save and clear write.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.iubenda.iab.IubendaCMPConfig;
import com.iubenda.iab.internal.data.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ConsentManager {
    /**
     * Listeners are weak keys, so a listener that nothing else references can drop out without
     * removeListener; the Boolean value is only a presence marker.
     */
    private static final Map<PreferencesListener, Boolean> listeners = new WeakHashMap<>();
    private static Context appContext;
    private static PreferencesStore transport;
    public static final Map<BuildConfig, Boolean> cache = new HashMap<>();

    /**
     * Only the application context is kept, so these static fields never hold on to an Activity
     * passed in by the caller.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        transport = new PreferencesStore(context.getApplicationContext());
    }

    /**
     * Sources are tried in a fixed order: non-empty inline content, then a file, then a non-zero
     * resource id, else null. CR and LF are each replaced by a space for content and file, so
     * "a\r\nb" becomes "a  b"; resource text is returned exactly as read.
     */
    public static String getJson(IubendaCMPConfig config) {
        ContentReader reader = new ContentReader(appContext);

        if (config.getJsonContent() != null && !config.getJsonContent().isEmpty())
            return config.getJsonContent().replaceAll("[\r\n]", " ");
        else if (config.getJsonFile() != null)
            return reader.readFile(config.getJsonFile()).replaceAll("[\r\n]", " ");
        else if (config.getJsonResource() != 0)
            return reader.readResource(config.getJsonResource());
        else
            return null;
    }

    /**
     * Same precedence and newline handling as getJson, applied to the CSS fields of the config.
     */
    public static String getCss(IubendaCMPConfig config) {
        ContentReader reader = new ContentReader(appContext);

        if (config.getCssContent() != null && !config.getCssContent().isEmpty())
            return config.getCssContent().replaceAll("[\r\n]", " ");
        else if (config.getCssFile() != null)
            return reader.readFile(config.getCssFile()).replaceAll("[\r\n]", " ");
        else if (config.getCssResource() != 0)
            return reader.readResource(config.getCssResource());
        else
            return null;
    }

    /**
     * The timestamp argument is only a fallback, used when the JSON has no parsable timestamp of
     * its own or does not parse at all.
     */
    public static void save(String preferencesJson, long timestamp) {
        Preferences preferences = Preferences.fromJson(preferencesJson);

        if (preferences != null && preferences.timestamp != null && !preferences.timestamp.equals("")) {
            // The pattern has no zone field, so the text is read in the device's default time
            // zone. On a ParseException the caller's timestamp is kept.
            try {
                timestamp =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(preferences.timestamp)
                        .getTime();
            } catch (ParseException ignored) {
            }
        }

        // A non-empty v1 "tcf" string wins over any v2 data. TcfData turns it into vendor consent
        // bits and the list version bits.
        if (preferences != null && preferences.tcf != null && !preferences.tcf.isEmpty()) {
            TcfData tcfData = new TcfData(preferences.tcf);

            RequestBuilder requestBuilder = new RequestBuilder(appContext);
            requestBuilder.setGoogleAdsPersonalized(preferences.googleAdsPersonalized);
            requestBuilder.setConsentBits(tcfData.consentBits);
            requestBuilder.setListVersion(tcfData.listVersion);
            requestBuilder.setConsentString(preferences.tcf);
            requestBuilder.setSubjectToGdpr(preferences.gdprApplies ? SubjectToGdpr.GDPREnabled : SubjectToGdpr.GDPRDisabled);
            requestBuilder.setTimestamp(timestamp);
        } else if (preferences != null && preferences.tcfv2 != null && !preferences.tcfv2.isEmpty() && preferences.tcfv2InAppTCData != null) {
            Preferences.TCF2Data inAppTCData = preferences.tcfv2InAppTCData;

            Tcf2Storage storage = new Tcf2Storage(appContext);
            storage.setPolicyVersion(inAppTCData.tcfPolicyVersion);
            storage.setCmpId(inAppTCData.cmpId);
            storage.setCmpVersion(inAppTCData.cmpVersion);
            storage.setPublisherCC(inAppTCData.publisherCC);
            storage.setPurposeOneTreatment(inAppTCData.purposeOneTreatment);
            storage.setUseNonStandardStacks(inAppTCData.useNonStandardStacks);
            // without an explicit value the stacks flag is used for the texts flag too
            storage.setUseNonStandardTexts(inAppTCData.useNonStandardTexts == null ? inAppTCData.useNonStandardStacks : inAppTCData.useNonStandardTexts.booleanValue());
            storage.setVendorConsents(inAppTCData.vendorConsents());
            storage.setVendorLegitimateInterests(inAppTCData.vendorLegitimateInterests());
            storage.setPurposeConsents(inAppTCData.purposeConsents());
            storage.setPurposeLegitimateInterests(inAppTCData.purposeLegitimateInterests());
            storage.setSpecialFeatureOptins(inAppTCData.specialFeatureOptins);
            storage.setPublisherConsents(inAppTCData.publisherConsents());
            storage.setPublisherLegitimateInterests(inAppTCData.publisherLegitimateInterests());
            storage.setPublisherCustomPurposes(inAppTCData.publisherCustomPurposes());
            storage.setPublisherCustomPurposesLegitimateInterests(inAppTCData.publisherCustomPurposesLegitimateInterests());
            storage.setPublisherRestrictions(inAppTCData.publisherRestrictions());
            storage.setTcString(inAppTCData.tcString);
            storage.setGdprApplies(inAppTCData.gdprApplies);
            storage.setTimestamp(timestamp);
            storage.setAddtlConsent(inAppTCData.addtlConsent);
            storage.setEnableAdvertiserConsentMode(inAppTCData.enableAdvertiserConsentMode);
        } else {
            // Without usable TCF data, both stores are cleared, but the v2 store still gets the
            // timestamp.
            new RequestBuilder(appContext)
                .clear();
            Tcf2Storage storage = new Tcf2Storage(appContext);
            storage.clear();
            storage.setTimestamp(timestamp);
        }


        // The raw JSON is what hasPreferences and removeSavingFlag read later. apply writes to
        // disk asynchronously.
        PreferenceManager.getDefaultSharedPreferences(transport.context)
            .edit()
            .putString("IubendaCMP_Preferences", preferencesJson)
            .apply();

        // A completed save resets these three actions, so isTaskPending returns false for them
        // afterwards.
        transport.setTaskPending("ACCEPT", false);
        transport.setTaskPending("REJECT", false);
        transport.setTaskPending("SETSTOREPREFERENCES", false);

        // Listeners run last, after both consent stores and the raw JSON have been written.
        for (PreferencesListener listener : listeners.keySet())
            listener.onPreferencesSaved();
    }

    /**
     * Only the exact text ,"saving":true is removed, so {"a":1,"saving":true} becomes {"a":1}. A
     * spaced variant or a leading "saving" key is left as is. If nothing was stored, an empty
     * string is written back.
     */
    public static void removeSavingFlag() {
        String savedPreferencesJson = PreferenceManager.getDefaultSharedPreferences(transport.context)
            .getString("IubendaCMP_Preferences", "");
        String noSavingPreferencesJson = savedPreferencesJson.replace(",\"saving\":true", "");

        PreferenceManager.getDefaultSharedPreferences(transport.context)
            .edit()
            .putString("IubendaCMP_Preferences", noSavingPreferencesJson)
            .apply();
    }

    public static void addListener(PreferencesListener listener) {
        listeners.put(listener, Boolean.TRUE);
    }

    public static void removeListener(PreferencesListener listener) {
        listeners.remove(listener);
    }

    /**
     * All removals go into one editor and are committed by the single apply at the end.
     */
    public static void clear() {
        new RequestBuilder(appContext).clear();
        new Tcf2Storage(appContext).clear();

        SharedPreferences.Editor editor = PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .edit();

        editor.remove("IubendaCMP_ConsentShown");
        editor.remove("IubendaCMP_Preferences");

        // The current keys are read before apply, so every pending-task key present now is
        // removed, whatever its action name.
        Map<String, ?> allSharedPreferences = PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .getAll();
        for (Map.Entry<String, ?> entry : allSharedPreferences.entrySet())
            if (entry.getKey() != null && entry.getKey().startsWith("IubendaCMP_PendingTask_"))
                editor.remove(entry.getKey());

        editor.apply();
    }

    /**
     * Before init this silently does nothing.
     */
    public static void setTaskPending(String action) {
        if (transport == null)
            return;

        transport.setTaskPending(action, true);
    }

    /**
     * Returns false before init and when the flag was never set.
     */
    public static boolean isConsentShown() {
        if (transport == null)
            return false;

        return PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .getBoolean("IubendaCMP_ConsentShown", false);
    }

    public static void setConsentShown() {
        if (transport == null)
            return;

        PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .edit()
            .putBoolean("IubendaCMP_ConsentShown", true)
            .apply();
    }

    /**
     * Returns null before init.
     */
    public static Preferences getPreferences() {
        if (transport == null)
            return null;

        return transport.getPreferences();
    }

    /**
     * The key is the prefix plus the action, e.g. "ACCEPT" reads IubendaCMP_PendingTask_ACCEPT;
     * missing keys count as false.
     */
    public static boolean isTaskPending(String action) {
        if (transport == null)
            return false;

        return PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .getBoolean("IubendaCMP_PendingTask_" + action, false);
    }

    /**
     * Returns true as soon as any non-empty JSON string is stored; there is no transport guard, so
     * init must have run.
     */
    public static boolean hasPreferences() {
        return !PreferenceManager
            .getDefaultSharedPreferences(transport.context)
            .getString("IubendaCMP_Preferences", "")
            .isEmpty();
    }

    public static String getUnused() {
        return null;
    }
}
