/*
 * Stores and clears consent values in the SharedPreferences provided by ConsentStorage. Each
 * setter opens its own editor and calls apply(), so the value is visible in memory at once and
 * written to disk in the background. The consent string is the one value here that is both written
 * and read back.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPreferences extends ConsentStorage {
    public ConsentPreferences(Context context) {
        super(context);
    }

    @Override
    public final String getConsentString() {
        // Returns an empty string, not null, when no consent string has been saved.
        return this.getPreferences().getString("IABConsent_ConsentString", "");
    }

    public final void setGoogleAdsPersonalized(boolean personalized) {
        this.getPreferences().edit().putBoolean("IubendaCMP_GoogleADsPersonalized", personalized).apply();
    }

    public final void setConsentTimestamp(long timestamp) {
        this.getPreferences().edit().putLong("IubendaCMP_Consent_Timestamp", timestamp).apply();
    }

    public final void setConsentString(String consentString) {
        this.getPreferences().edit().putString("IABConsent_ConsentString", consentString).apply();
    }

    public final void setSubjectToGdpr(SubjectToGdpr subjectToGdpr) {
        // Only the enum's value string is stored, so reading it back needs a lookup from that
        // string.
        this.getPreferences().edit().putString("IABConsent_SubjectToGDPR", subjectToGdpr.value).apply();
    }

    public final void setCmpPresent() {
        // Always writes true; this class has no method that sets the flag to false.
        this.getPreferences().edit().putBoolean("IABConsent_CMPPresent", true).apply();
    }

    public final void setParsedVendorConsents(String parsedVendorConsents) {
        this.getPreferences().edit().putString("IABConsent_ParsedVendorConsents", parsedVendorConsents).apply();
    }

    public final void setParsedPurposeConsents(String parsedPurposeConsents) {
        this.getPreferences().edit().putString("IABConsent_ParsedPurposeConsents", parsedPurposeConsents).apply();
    }

    @Override
    public final void clear() {
        // The superclass clear runs first. After that, the consent string and both parsed consent
        // strings are removed together in one editor with a single apply(). The other keys this
        // class writes are not removed here.
        super.clear();
        SharedPreferences sharedPreferences = this.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("IABConsent_ConsentString");
        editor.remove("IABConsent_ParsedVendorConsents");
        editor.remove("IABConsent_ParsedPurposeConsents");
        editor.apply();
    }
}
