/*
 * Android service that hands each non-null start intent, with its start id, to an AlarmDispatcher.
 * It stops itself once the dispatcher reports completion. The destroyed flag marks the current
 * dispatcher as shut down or finished, so the next start command swaps in a fresh dispatcher
 * before queuing work. initializeDispatcher must run before any dispatcher call, and onCreate does
 * this.
 */
package app;

import android.content.Context;
import android.content.Intent;

public class SystemAlarmService extends BaseService implements AlarmDispatcher.CompletionListener {
    private static final String TAG = AppLogger.tag("SystemAlarmService");
    /**
     * Set by onDestroy and onCompleted, and cleared whenever a new dispatcher is created.
     */
    private boolean destroyed;
    private AlarmDispatcher dispatcher;

    @Override // app.BaseService
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        initializeDispatcher();
        this.destroyed = false;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        this.dispatcher.shutdown();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // Covers a start command that arrives after completion or destruction, so the intent is
        // never queued on a finished dispatcher.
        if (this.destroyed) {
            // Restarted after being destroyed: replace the old dispatcher
            AppLogger.get().info(new Throwable[0]);
            this.dispatcher.shutdown();
            initializeDispatcher();
            this.destroyed = false;
        }
        if (intent != null) {
            // i2 is the start id, handed to the dispatcher along with the intent.
            this.dispatcher.add(intent, i2);
        }
        // Returns START_REDELIVER_INTENT, so the system restarts the service and redelivers the
        // last intent if the process is killed.
        return 3;
    }

    @Override // app.AlarmDispatcher.CompletionListener
    public final void onCompleted() {
        // Marking the flag before stopSelf means a start command arriving in between gets a new
        // dispatcher.
        this.destroyed = true;
        AppLogger.get().debug();
        LockCheck.verify();
        stopSelf();
    }

    private void initializeDispatcher() {
        AlarmDispatcher alarmDispatcher = new AlarmDispatcher(this);
        this.dispatcher = alarmDispatcher;
        // If the new dispatcher already has a listener, an error is logged and this service is not
        // registered, so completion would not reach onCompleted.
        if (alarmDispatcher.listener != null) {
            AppLogger logger = AppLogger.get();
            String tag = AlarmDispatcher.TAG;
            logger.error();
            return;
        }
        alarmDispatcher.listener = this;
    }
}
