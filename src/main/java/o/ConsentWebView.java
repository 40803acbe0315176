/*
 * Builds a JavaScript-enabled WebView and uses a single ErrorClient object both as its JavaScript
 * bridge and as its WebViewClient. Through the ConsentEvent → UrlEventClient → ErrorClient chain,
 * page messages, read and show events go to the optional Callback. Navigation requests go to
 * handleUrl, and HTTP or network failures go to onLoadError with the failing URL.
 */
package o;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.iubenda.iab.IubendaCMPConfig;

public final class ConsentWebView {
    public final WebView webView;
    /**
     * May be null; events that arrive while it is null are dropped.
     */
    public ConsentWebView.Callback callback;
    /**
     * The same instance serves as the JavaScript interface and as the WebViewClient, so both paths
     * share its state.
     */
    private Event event;

    public ConsentWebView(Context context, IubendaCMPConfig cmpConfig) {
        webView = new WebView(context.getApplicationContext());
        event = new ErrorClient(context, webView, cmpConfig);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach this object as a global named iubenda_sdk.
        webView.addJavascriptInterface(event, "iubenda_sdk");
        webView.setWebViewClient(event);
    }

    public interface Callback {
        void onRead();

        void onShow();

        void onMessage(String message, boolean saved);
    }

    class ConsentEvent
        extends Event {

        public ConsentEvent(Context context, WebView webView, IubendaCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        /**
         * Forwards the message together with the saved flag from isSaved().
         */
        @Override
        protected final void onMessage(String message) {
            if (ConsentWebView.this.callback != null)
                ConsentWebView.this.callback.onMessage(message, isSaved());
        }

        @Override
        protected final void onRead() {
            if (ConsentWebView.this.callback != null)
                ConsentWebView.this.callback.onRead();
        }

        @Override
        protected final void onShow() {
            if (ConsentWebView.this.callback != null)
                ConsentWebView.this.callback.onShow();
        }
    }

    class UrlEventClient
        extends ConsentWebView.ConsentEvent {

        public UrlEventClient(Context context, WebView webView, IubendaCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl() + "");
        }
    }

    /**
     * HTTP error responses and network-level errors both reduce to the URL of the failing request.
     */
    final class ErrorClient
        extends UrlEventClient {

        public ErrorClient(Context context, WebView webView, IubendaCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            onLoadError(request.getUrl().toString());
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            onLoadError(request.getUrl().toString());
        }
    }
}
