/*
 * Builds the consent page URL by appending query parameters to the proxy URL from ConsentSettings:
 * the config's site, policy, style and timeout settings, the stored ad-personalization flag and
 * the device language.
 */
package o;

import android.preference.PreferenceManager;

import com.iubenda.iab.IubendaCMPConfig;

import java.net.URLEncoder;
import java.util.Locale;

public final class ConsentUrlBuilder {
   public static String buildUrl(IubendaCMPConfig config, ConsentExtras extras, String actionID) {
      String lang = Locale.getDefault().getLanguage();
      String consent;
      // For the "notice" action, consent and action are both sent empty, so the URL ends in
      // "&consent=&action="; any other action sends the current consent string from extras.
      if (!actionID.equals("notice")) {
         consent = extras.consentString();
      } else {
         actionID = "";
         consent = "";
      }

      String siteId = config.getSiteId();
      String cookiePolicyId = config.getCookiePolicyId();
      boolean googleAdsEnabled = config.isGoogleAdsEnabled();
      // Read from default shared preferences, and false when nothing is stored.
      boolean googleAdsPersonalized = PreferenceManager.getDefaultSharedPreferences(extras.context).getBoolean("IubendaCMP_GoogleADsPersonalized", false);
      String cssUrl = config.getCssUrl();
      boolean applyStyles = config.getApplyStyles();
      String csVersion = config.getCsVersion();
      int fatalErrorTimeout = config.getFatalErrorTimeout();
      return ConsentSettings.getSettings().getProxyUrl() + "?lang=" + (lang != null ? lang : "") + "&v=" + csVersion + "&siteId=" + (siteId != null ? URLEncoder.encode(siteId) : "") + "&cookiePolicyId=" + (cookiePolicyId != null ? URLEncoder.encode(cookiePolicyId) : "") + "&googleAdsPreferenceManagement=" + googleAdsEnabled + "&googleAdsPersonalized=" + googleAdsPersonalized + "&cssUrl=" + (cssUrl != null ? URLEncoder.encode(cssUrl) : "") + "&applyStyles=" + applyStyles + "&configTimeout=10000&sdk=android-2.8.3&consent=" + (consent != null ? consent : "") + "&readyTimeout=" + fatalErrorTimeout + "&action=" + actionID;
   }
}
