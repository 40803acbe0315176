/*
 * Static pass-throughs to the WebView tracing controller and WebView process-level settings.
 * startTracing builds the config from the caller's categories and mode, and stopTracing writes the
 * trace to the stream on the executor.
 */
package app;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public class TracingHelper {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void startTracing(TracingController tracingController, TracingSettings config) {
        TracingConfig.Builder builder = new TracingConfig.Builder();
        // Category 0 is TracingConfig.CATEGORIES_NONE, so only the caller's custom categories
        // select what is recorded.
        int[] categories = new int[1];
        categories[0] = 0;
        tracingController.start(builder.addCategories(categories).addCategories(config.customCategories).setTracingMode(config.tracingMode).build());
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream stream, Executor executor) {
        // Returns false when tracing was not running at the time of the call.
        return tracingController.stop(stream, executor);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static void setDataDirectorySuffix(String suffix) {
        // Must run before any WebView is created in the process, or the framework throws.
        WebView.setDataDirectorySuffix(suffix);
    }
}
