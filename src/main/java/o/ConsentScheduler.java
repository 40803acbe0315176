/*
 * Builds a consent page URL with the "accept" action, loads it into the loader's web view, and
 * reports this scheduler to the stored result listener when loading fails, when completion
 * arrives, or when consent is loaded. start must run before any loader callback, because every
 * callback reports through the listener that start saves. A delayed report is dropped if
 * completion has already been reported.
 */
package o;

import android.content.Context;
import android.os.Handler;

import com.iubenda.iab.IubendaCMPConfig;

public final class ConsentScheduler implements TransportScheduleCallback, ConsentPageLoader.Listener {
    private final IubendaCMPConfig config;
    private final ConsentPageLoader telemetry;
    private final ConsentExtras extras;
    TransportScheduleCallback.ResultListener callback;
    /**
     * Set only by onComplete, so the delayed report in onConsentLoaded is skipped once completion
     * has been reported.
     */
    boolean completed = false;

    public ConsentScheduler(Context context, IubendaCMPConfig config, ConsentExtras extras) {
        this.config = config;
        this.extras = extras;
        this.telemetry = new ConsentPageLoader(context, config);
    }

    @Override
    public final void start(TransportScheduleCallback.ResultListener resultListener) {
        this.callback = resultListener;
        String str = new EventContextBuilder().buildUrl(this.config, this.extras, "accept");
        ConsentPageLoader loader = this.telemetry;
        // The listener is attached before the URL loads, so the loader's callbacks reach this
        // scheduler.
        loader.listener = this;
        loader.webView.loadUrl(str);
    }

    @Override
    public final void onConsentLoaded(String consent, boolean delayed) {
        // The consent string is stored with the current time, whether or not its report is
        // delayed.
        ConsentManager.store(consent, System.currentTimeMillis());
        if (!delayed) {
            this.callback.onResult(this);
        } else {
            final ConsentScheduler consentScheduler = this;
            // Reports the result after three seconds unless completion was reported first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!consentScheduler.completed) {
                        consentScheduler.callback.onResult(consentScheduler);
                    }
                }
            }, 3000L);
        }
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(this);
    }

    @Override
    public final void onComplete() {
        this.completed = true;
        ConsentManager.removeSavingFlag();
        this.callback.onResult(this);
    }

}
