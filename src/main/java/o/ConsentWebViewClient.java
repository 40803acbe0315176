/*
 * Base WebView client for the consent page. It filters navigation, reports load failures and
 * receives page events through JavaScript-interface methods that post to a Handler on the
 * constructing thread. The page's "jsready" event sends configuration and stored preferences back
 * through evaluateScript. The "csready" and "onCplSaved" events decide whether onConsentSaved
 * fires. Subclasses implement onConsentSaved and onPreferenceExpressed, plus optional hooks. A
 * Timer started in the constructor checks, after the config's fatal-error timeout, whether
 * "jsready" has arrived.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iubenda.iab.IubendaCMPConfig;

import java.util.Timer;
import java.util.TimerTask;

public abstract class ConsentWebViewClient extends WebViewClient {
   public final IubendaCMPConfig config;
   /**
    * Set once the page emits "csready".
    */
   public boolean csReady;
   /**
    * Created with no Looper argument, so it posts to the thread that constructed this client, and
    * that thread must have a Looper.
    */
   private final Handler handler = new Handler();
   /**
    * Written on the handler thread by "jsready" and read by the constructor's timer task.
    */
   boolean jsReady = false;
   /**
    * True only after a "csready" payload mentions callback.onCplSaved; until then "onCplSaved"
    * events are not acted on.
    */
   private boolean cplSaved = false;
   private final String scriptPrefix;
   private final String cssStyle;
   private final String csConfiguration;
   private final String preferencesJson;
   private final WebView webView;
   private Timer timer;
   public final boolean isCplSaved() {
      return this.cplSaved;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return this.handleUrl(url);
   }

   /**
    * Returning true stops the WebView from loading the URL itself; a null URL, or one that fails
    * to parse, returns false and loads normally.
    */
   protected final boolean handleUrl(String url) {
      if (url == null) {
         return false;
      } else {
         Uri uri;
         try {
            uri = Uri.parse(url);
         } catch (Exception e) {
            return false;
         }

         if ("consent".equals(uri.getScheme())) {
            if ("link".equalsIgnoreCase(uri.getHost())) {
               this.onLinkClicked(uri.getQueryParameter("url"));
            }

            return true;
         } else if (uri.getHost() == null || !uri.getHost().contains("iubenda.com")) {
            this.onExternalUri(uri);
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, SslError error) {
      error.getUrl();
      // Favicon failures are ignored, so a missing icon does not count as a failed page load.
      if (!error.getUrl().contains("favicon.ico")) {
         this.onLoadFailed();
      }

   }

   protected final void onResourceError(String url) {
      if (!url.contains("favicon.ico")) {
         this.onLoadFailed();
      }

   }

   @JavascriptInterface
   public void emit(String event) {
      this.emit(event, (String)null);
   }

   @JavascriptInterface
   public void emit(String event, String data) {
      // JavaScript-interface calls arrive on a WebView background thread, so the work is posted to
      // the handler thread, where subclass callbacks and evaluateScript run.
      this.handler.post(new Runnable() {
         @Override
         public final void run() {
            String eventName = event;
            // Switches on String.hashCode and then confirms with equals, so another name that
            // shares a hash falls through to break.
            switch(eventName.hashCode()) {
            case -2080628151:
               if (eventName.equals("on2ndLayerShown")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case -1439155738:
               if (eventName.equals("onBannerShown")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case -1349867671:
               if (eventName.equals("onError")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case -1338265852:
               if (eventName.equals("onReady")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case -1308118534:
               if (eventName.equals("jsready")) {
                  ConsentWebViewClient.this.jsReady = true;
                  // Stored preferences are pushed to the page only when no consent is stored and
                  // no ACCEPT or REJECT action is pending; otherwise setPreference is called with
                  // no argument.
                  if (!ConsentSettings.hasStoredConsent() && !ConsentManager.containsAction("ACCEPT") && !ConsentManager.containsAction("REJECT")) {
                     ConsentWebViewClient.this.evaluateScript("window.setCSConfiguration(" + ConsentWebViewClient.this.csConfiguration + ");window.setPreference(" + ConsentWebViewClient.this.preferencesJson + ");");
                  } else {
                     ConsentWebViewClient.this.evaluateScript("window.setCSConfiguration(" + ConsentWebViewClient.this.csConfiguration + ");window.setPreference();");
                  }
               }
               break;
            case -1292678361:
               // Acts only if an earlier "csready" payload set cplSaved.
               if (eventName.equals("onCplSaved") && ConsentWebViewClient.this.cplSaved) {
                  ConsentWebViewClient.this.onConsentSaved();
               }
               break;
            case 601919139:
               if (eventName.equals("onFatalError")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case 1069290291:
               if (eventName.equals("csready")) {
                  ConsentWebViewClient.this.csReady = true;
                  // A pending store-preferences action is marked done and forwarded; concatenating
                  // the null String gives the script text "window.setStorePreferences(null);".
                  if (ConsentManager.containsAction("SETSTOREPREFERENCES")) {
                     ConsentManager.markStorePreferencesSaved();
                     ConsentWebViewClient.this.evaluateScript("window.setStorePreferences(" + (String)null + ");");
                  }

                  if (data != null && data.contains("callback.onCplSaved")) {
                     ConsentWebViewClient.this.cplSaved = true;
                  }

                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case 1382487419:
               if (eventName.equals("onStartupFailed")) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
               break;
            case 2046918933:
               if (eventName.equals("onPreferenceExpressed")) {
                  // The subclass receives the raw event data, which is null when the page emitted
                  // with one argument.
                  ConsentWebViewClient.this.onPreferenceExpressed(data);
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                  }
               }
            }

         }
      });
   }

   @JavascriptInterface
   public void largePopup() {
      // Posted the same way as emit, so the subclass hook runs on the handler thread.
      this.handler.post(new Runnable() {
         @Override
         public final void run() {
            ConsentWebViewClient.this.onLargePopup();
         }
      });
   }

   @JavascriptInterface
   public void smallPopup() {
      this.handler.post(new Runnable() {
         @Override
         public final void run() {
            ConsentWebViewClient.this.onSmallPopup();
         }
      });
   }

   protected void onLoadFailed() {
   }

   protected abstract void onConsentSaved();

   protected void onLinkClicked(String url) {
   }

   protected void onLargePopup() {
   }

   protected void onSmallPopup() {
   }

   protected void onExternalUri(Uri uri) {
   }

   protected abstract void onPreferenceExpressed(String data);

   /**
    * Prefixes every script with the resource string and a space; the null callback discards the
    * script's result.
    */
   public final void evaluateScript(String script) {
      this.webView.evaluateJavascript(this.scriptPrefix + ' ' + script, null);
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      if (this.cssStyle != null) {
         // Single quotes are escaped so the style text stays inside the quoted JavaScript string
         // argument.
         this.evaluateScript("sdk_injectStyle('" + this.cssStyle.replace("'", "\\'") + "');");
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      if (!failingUrl.contains("favicon.ico")) {
         this.onLoadFailed();
      }

   }

   public ConsentWebViewClient(Context context, WebView webView, IubendaCMPConfig config) {
      this.webView = webView;
      this.config = config;
      // string resource prepended to every evaluated script
      this.scriptPrefix = (new ResourceReader(context)).getString(2131820548);
      this.cssStyle = ConsentManager.buildStyle(config);
      this.csConfiguration = ConsentManager.buildCsConfiguration(this.config);
      // Stored preferences JSON, or empty when none is stored; line breaks become spaces so the
      // value can be spliced into a one-line script.
      String str = PreferenceManager.getDefaultSharedPreferences((new ContextHolder(context)).context).getString("IubendaCMP_Preferences", "");
      this.preferencesJson = str.replaceAll("([\r\n])", " ");
      this.timer = new Timer();
      // jsReady is still false at this point, so the timer is always scheduled; it fires once, on
      // the Timer's own thread, after the config's fatal-error timeout in milliseconds.
      if (!this.jsReady) {
         this.timer.schedule(new TimerTask() {
            @Override
            public final void run() {
               // Checked again when the timer fires, because "jsready" may have arrived during the
               // wait.
               if (!ConsentWebViewClient.this.jsReady) {
                  for (ConsentListener listener : ConsentManager.listeners.keySet()) {
                     ConsentWebViewClient.this.config.getFatalErrorTimeout();
                  }
               }

            }
         }, (long)config.getFatalErrorTimeout());
      }

   }
}
